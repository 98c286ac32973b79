/*
 * Builds ConfigService objects for Dagger around a CountriesAPI taken from the held provider.
 */
package com.pelmebex.activities.client.config.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<CountriesAPI> countriesAPIProvider;

  public ConfigService_Factory(Provider<CountriesAPI> countriesAPIProvider) {
    this.countriesAPIProvider = countriesAPIProvider;
  }

  @Override
  public ConfigService get() {
    // The provider is queried on each call, so each ConfigService gets whatever CountriesAPI the
    // provider returns at that moment, and no instance is kept here.
    return newInstance(countriesAPIProvider.get());
  }

  public static ConfigService_Factory create(Provider<CountriesAPI> countriesAPIProvider) {
    return new ConfigService_Factory(countriesAPIProvider);
  }

  public static ConfigService newInstance(CountriesAPI countriesAPI) {
    return new ConfigService(countriesAPI);
  }
}
