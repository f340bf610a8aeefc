/*
 * Fills WebcamsActivity's retrofit field from a Provider. create and the constructor store the
 * provider, and both inject methods call provider.get() on each use, so the provider decides
 * whether instances repeat. Only injectMembers rejects a null activity.
 */
package com.dorsatra.spytheworld.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebcamsActivity_MembersInjector implements MembersInjector<WebcamsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public WebcamsActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<WebcamsActivity> create(Provider<Retrofit> retrofitProvider) {
    return new WebcamsActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(WebcamsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectRetrofit(WebcamsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
