package com.dorsatra.spytheworld.di;

import com.dorsatra.spytheworld.ui.ContinentsActivity;
import com.dorsatra.spytheworld.ui.CountriesActivity;
import com.dorsatra.spytheworld.ui.WebcamsActivity;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Hands the one Retrofit of NetModule to the screens that call the web API. Dagger generates
 * DaggerNetComponent from it.
 */
@Singleton
@Component(modules = NetModule.class)
public interface NetComponent {
    void inject(ContinentsActivity activity);

    void inject(CountriesActivity activity);

    void inject(WebcamsActivity activity);
}
