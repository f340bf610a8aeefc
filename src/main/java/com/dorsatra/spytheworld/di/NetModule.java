/*
 * Builds the single Retrofit client that NetComponent hands to the screens, aimed at the base URL
 * the application chose. The @Singleton binding makes every injection in one component share that
 * client.
 */
package com.dorsatra.spytheworld.di;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {
    /**
     * The base URL is kept as given; Retrofit.Builder.baseUrl checks it only when provideRetrofit
     * runs.
     */
    private String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The API's methods return Observable&lt;JsonElement&gt;, hence the Gson converter and the RxJava 2
     * call adapter.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
