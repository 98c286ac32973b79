/*
 * Builds ChooseCountryVM instances for Dagger from providers of the item download use case, the
 * snackbar manager, the configuration update use case and the country analytic. get() resolves all
 * four providers in that order on each call and hands the results to newInstance, so each call
 * yields a new view model. create() and the constructor only store the providers.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic;
import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase;
import com.pelmebex.activities.client.choosecountry.domain.usecase.DownloadItemsUseCase;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCountryVM_Factory implements Factory<ChooseCountryVM> {
  private final Provider<DownloadItemsUseCase> downloadItemsProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider;

  private final Provider<CountryAnalytic> countryAnalyticProvider;

  public ChooseCountryVM_Factory(Provider<DownloadItemsUseCase> downloadItemsProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<CountryAnalytic> countryAnalyticProvider) {
    this.downloadItemsProvider = downloadItemsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.updateConfigurationUseCaseProvider = updateConfigurationUseCaseProvider;
    this.countryAnalyticProvider = countryAnalyticProvider;
  }

  @Override
  public ChooseCountryVM get() {
    return newInstance(downloadItemsProvider.get(), snackbarManagerProvider.get(), updateConfigurationUseCaseProvider.get(), countryAnalyticProvider.get());
  }

  public static ChooseCountryVM_Factory create(
      Provider<DownloadItemsUseCase> downloadItemsProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<CountryAnalytic> countryAnalyticProvider) {
    return new ChooseCountryVM_Factory(downloadItemsProvider, snackbarManagerProvider, updateConfigurationUseCaseProvider, countryAnalyticProvider);
  }

  /**
   * The argument order matches the ChooseCountryVM constructor; nothing is validated here, so null
   * arguments pass straight through.
   */
  public static ChooseCountryVM newInstance(DownloadItemsUseCase downloadItems,
      SnackbarManager snackbarManager, UpdateConfigurationUseCase updateConfigurationUseCase,
      CountryAnalytic countryAnalytic) {
    return new ChooseCountryVM(downloadItems, snackbarManager, updateConfigurationUseCase, countryAnalytic);
  }
}
