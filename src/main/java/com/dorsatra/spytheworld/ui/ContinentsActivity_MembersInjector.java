/*
 * Sets `ContinentsActivity.retrofit` from the `Provider` given at creation, taking a fresh `get()`
 * on every injection.
 */
package com.dorsatra.spytheworld.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContinentsActivity_MembersInjector implements MembersInjector<ContinentsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public ContinentsActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ContinentsActivity> create(Provider<Retrofit> retrofitProvider) {
    return new ContinentsActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ContinentsActivity instance) {
    // Rejects a null activity before touching it, so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Static variant for a single field. It skips the null check, so a null instance fails on the
   * assignment.
   */
  public static void injectRetrofit(ContinentsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
