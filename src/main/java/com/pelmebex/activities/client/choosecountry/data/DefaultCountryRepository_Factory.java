/*
 * Builds DefaultCountryRepository objects for Dagger, handing each one a lazy handle to the
 * CountryConfigurationApi rather than the API itself.
 */
package com.pelmebex.activities.client.choosecountry.data;

import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCountryRepository_Factory implements Factory<DefaultCountryRepository> {
  private final Provider<CountryConfigurationApi> countryConfigurationApiProvider;

  public DefaultCountryRepository_Factory(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider) {
    this.countryConfigurationApiProvider = countryConfigurationApiProvider;
  }

  @Override
  public DefaultCountryRepository get() {
    // DoubleCheck.lazy wraps the provider so the API is not requested until the repository first
    // calls get() on the handle, and later calls return that same value; each repository gets its
    // own handle, so the caching is per repository.
    return newInstance(DoubleCheck.lazy(countryConfigurationApiProvider));
  }

  public static DefaultCountryRepository_Factory create(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider) {
    return new DefaultCountryRepository_Factory(countryConfigurationApiProvider);
  }

  public static DefaultCountryRepository newInstance(
      Lazy<CountryConfigurationApi> countryConfigurationApi) {
    return new DefaultCountryRepository(countryConfigurationApi);
  }
}
