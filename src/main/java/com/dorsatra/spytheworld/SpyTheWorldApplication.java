package com.dorsatra.spytheworld;

import android.app.Application;

import com.dorsatra.spytheworld.di.DaggerNetComponent;
import com.dorsatra.spytheworld.di.NetComponent;
import com.dorsatra.spytheworld.di.NetModule;
import com.dorsatra.spytheworld.web.WebcamsTravelAPI;

public class SpyTheWorldApplication extends Application {
    /**
     * The JVM system property that points the web API at another server, such as the stand-in in
     * stubs/.
     */
    public static final String API_PROPERTY = "spytheworld.api";

    private NetComponent netComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        netComponent = DaggerNetComponent.builder()
                .netModule(new NetModule(System.getProperty(API_PROPERTY, WebcamsTravelAPI.BASE_URL_MASHAPE)))
                .build();
    }

    public NetComponent getNetComponent() {
        return netComponent;
    }
}
