/*
 * Supplies a CountriesActivity with its Retrofit instance by pulling one from the held Provider on
 * each injection; create and the constructor only store the provider, so no Retrofit is obtained
 * until injectMembers or injectRetrofit runs.
 */
package com.dorsatra.spytheworld.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountriesActivity_MembersInjector implements MembersInjector<CountriesActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public CountriesActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CountriesActivity> create(
      Provider<Retrofit> retrofitProvider) {
    return new CountriesActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(CountriesActivity instance) {
    // Rejects a null target with an explicit message before any Provider.get call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectRetrofit(
      CountriesActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
