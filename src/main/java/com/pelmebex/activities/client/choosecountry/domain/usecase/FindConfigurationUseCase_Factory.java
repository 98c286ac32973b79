/*
 * Builds FindConfigurationUseCase instances for Dagger from a single country repository provider;
 * get() resolves that provider on each call and delegates to newInstance, which callers holding a
 * repository can use directly.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindConfigurationUseCase_Factory implements Factory<FindConfigurationUseCase> {
  private final Provider<CountryRepository> countryRepoProvider;

  public FindConfigurationUseCase_Factory(Provider<CountryRepository> countryRepoProvider) {
    this.countryRepoProvider = countryRepoProvider;
  }

  @Override
  public FindConfigurationUseCase get() {
    return newInstance(countryRepoProvider.get());
  }

  public static FindConfigurationUseCase_Factory create(
      Provider<CountryRepository> countryRepoProvider) {
    return new FindConfigurationUseCase_Factory(countryRepoProvider);
  }

  /**
   * No checks are made, so a null repository goes straight to the use case constructor.
   */
  public static FindConfigurationUseCase newInstance(CountryRepository countryRepo) {
    return new FindConfigurationUseCase(countryRepo);
  }
}
