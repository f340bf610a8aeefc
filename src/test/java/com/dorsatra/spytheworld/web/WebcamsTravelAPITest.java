package com.dorsatra.spytheworld.web;

import static org.junit.Assert.assertEquals;

import com.dorsatra.spytheworld.ui.ServerTestBase;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebcamsTravelAPITest extends ServerTestBase {
    @Test
    public void anOlderCallReachesRestWithItsMethodDevIdAndPage() {
        WebcamsTravelAPI api = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WebcamsTravelAPI.class);

        api.getWebcamsPopularOld(WebcamsTravelAPI.DEV_ID, 2).blockingFirst();
        assertEquals("/rest?method=wct.webcams.list_popular&format=json&devid=YOUR_DEV_ID&page=2", paths.get(0));
    }
}
