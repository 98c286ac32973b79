/*
 * Supplies CountryListMessageProcessor instances for Dagger, built from three country use cases
 * (classified data, selection, filtering) and the config analytics. The constructor and create()
 * only store the four providers. get() resolves them in order and hands the results to the static
 * newInstance, which calls the processor's constructor.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel;

import com.pelmebex.activities.client.config.analytic.ConfigAnalytic;
import com.pelmebex.activities.client.config.domain.usecase.FilterCountriesUseCase;
import com.pelmebex.activities.client.config.domain.usecase.GetClassifiedCountryDataUseCase;
import com.pelmebex.activities.client.config.domain.usecase.SelectCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListMessageProcessor_Factory implements Factory<CountryListMessageProcessor> {
  /**
   * Each field keeps a provider rather than a value, so no use case is created until get() runs.
   */
  private final Provider<GetClassifiedCountryDataUseCase> getClassifiedCountryDataUseCaseProvider;

  private final Provider<SelectCountryUseCase> selectCountryUserCaseProvider;

  private final Provider<FilterCountriesUseCase> filterCountriesUseCaseProvider;

  private final Provider<ConfigAnalytic> configAnalyticProvider;

  public CountryListMessageProcessor_Factory(
      Provider<GetClassifiedCountryDataUseCase> getClassifiedCountryDataUseCaseProvider,
      Provider<SelectCountryUseCase> selectCountryUserCaseProvider,
      Provider<FilterCountriesUseCase> filterCountriesUseCaseProvider,
      Provider<ConfigAnalytic> configAnalyticProvider) {
    this.getClassifiedCountryDataUseCaseProvider = getClassifiedCountryDataUseCaseProvider;
    this.selectCountryUserCaseProvider = selectCountryUserCaseProvider;
    this.filterCountriesUseCaseProvider = filterCountriesUseCaseProvider;
    this.configAnalyticProvider = configAnalyticProvider;
  }

  @Override
  public CountryListMessageProcessor get() {
    // Providers are resolved in a fixed order: classified-data use case, select use case, filter
    // use case, analytics. If one provider throws, the later ones are never called and no
    // processor is built.
    return newInstance(getClassifiedCountryDataUseCaseProvider.get(), selectCountryUserCaseProvider.get(), filterCountriesUseCaseProvider.get(), configAnalyticProvider.get());
  }

  public static CountryListMessageProcessor_Factory create(
      Provider<GetClassifiedCountryDataUseCase> getClassifiedCountryDataUseCaseProvider,
      Provider<SelectCountryUseCase> selectCountryUserCaseProvider,
      Provider<FilterCountriesUseCase> filterCountriesUseCaseProvider,
      Provider<ConfigAnalytic> configAnalyticProvider) {
    return new CountryListMessageProcessor_Factory(getClassifiedCountryDataUseCaseProvider, selectCountryUserCaseProvider, filterCountriesUseCaseProvider, configAnalyticProvider);
  }

  /**
   * Builds a processor from ready instances without touching any provider, so it can be called
   * outside the graph with hand-built use cases.
   */
  public static CountryListMessageProcessor newInstance(
      GetClassifiedCountryDataUseCase getClassifiedCountryDataUseCase,
      SelectCountryUseCase selectCountryUserCase, FilterCountriesUseCase filterCountriesUseCase,
      ConfigAnalytic configAnalytic) {
    return new CountryListMessageProcessor(getClassifiedCountryDataUseCase, selectCountryUserCase, filterCountriesUseCase, configAnalytic);
  }
}
