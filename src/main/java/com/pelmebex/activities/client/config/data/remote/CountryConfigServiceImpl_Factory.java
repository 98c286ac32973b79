/*
 * Supplies CountryConfigServiceImpl instances to Dagger. get() pulls a CountryConfigurationApi
 * from the stored provider on each call and passes it to newInstance, which calls the service
 * constructor. create() wraps a provider in a new factory, and newInstance can also be called
 * directly with an API object already in hand.
 */
package com.pelmebex.activities.client.config.data.remote;

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryConfigServiceImpl_Factory implements Factory<CountryConfigServiceImpl> {
  private final Provider<CountryConfigurationApi> countryConfigurationApiProvider;

  public CountryConfigServiceImpl_Factory(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider) {
    this.countryConfigurationApiProvider = countryConfigurationApiProvider;
  }

  @Override
  public CountryConfigServiceImpl get() {
    // A fresh service is built on every call, because this factory keeps no instance of its own.
    return newInstance(countryConfigurationApiProvider.get());
  }

  public static CountryConfigServiceImpl_Factory create(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider) {
    return new CountryConfigServiceImpl_Factory(countryConfigurationApiProvider);
  }

  public static CountryConfigServiceImpl newInstance(
      CountryConfigurationApi countryConfigurationApi) {
    return new CountryConfigServiceImpl(countryConfigurationApi);
  }
}
