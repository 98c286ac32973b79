/*
 * Supplies a CountryRepository through CountryRepositoryModule's provideDefaultCountryRepository
 * method, using the module's shared INSTANCE. The factory keeps three providers. get() resolves
 * the FeatureSwitch and ObjectMapper at once but forwards the CountryConfigurationApi provider
 * itself. The result is checked for null before it is returned.
 */
package com.pelmebex.activities.client.choosecountry.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.client.choosecountry.data.remote.CountryConfigurationApi;
import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryRepositoryModule_ProvideDefaultCountryRepositoryFactory implements Factory<CountryRepository> {
  private final Provider<CountryConfigurationApi> countryConfigurationApiProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CountryRepositoryModule_ProvideDefaultCountryRepositoryFactory(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.countryConfigurationApiProvider = countryConfigurationApiProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CountryRepository get() {
    // The api provider is passed unresolved, so the module decides when, and how many times, to
    // obtain a CountryConfigurationApi; resolving it here instead would require changing the
    // module method's signature.
    return provideDefaultCountryRepository(countryConfigurationApiProvider, featureSwitchProvider.get(), objectMapperProvider.get());
  }

  public static CountryRepositoryModule_ProvideDefaultCountryRepositoryFactory create(
      Provider<CountryConfigurationApi> countryConfigurationApiProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CountryRepositoryModule_ProvideDefaultCountryRepositoryFactory(countryConfigurationApiProvider, featureSwitchProvider, objectMapperProvider);
  }

  public static CountryRepository provideDefaultCountryRepository(
      Provider<CountryConfigurationApi> countryConfigurationApi, FeatureSwitch featureSwitch,
      ObjectMapper objectMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(CountryRepositoryModule.INSTANCE.provideDefaultCountryRepository(countryConfigurationApi, featureSwitch, objectMapper));
  }
}
