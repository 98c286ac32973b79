/*
 * Builds UpdateConfigurationUseCase objects for Dagger from ten providers covering analytics,
 * settings, user data, preferences, Salesforce, a local data source, favorites, last-seen items
 * and remote config. The constructor and create() only store the providers. get() asks each
 * provider for a value on every call and forwards the values to newInstance, which calls the use
 * case constructor, so every get() returns a new use case. Whether the dependencies inside it are
 * shared between use cases depends on how each provider was bound.
 */
package com.pelmebex.activities.client.choosecountry.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.discover.data.local.LocalDataSource;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConfigurationUseCase_Factory implements Factory<UpdateConfigurationUseCase> {
  private final Provider<CountryAnalytic> countryAnalyticProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  /**
   * The field holds a LocalDataSource provider, and its value is passed to the use case's
   * discoverDataSource parameter.
   */
  private final Provider<LocalDataSource> discoverDataSourceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public UpdateConfigurationUseCase_Factory(Provider<CountryAnalytic> countryAnalyticProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LocalDataSource> discoverDataSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider, Provider<RemoteConfigAPI> remoteConfigAPIProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.countryAnalyticProvider = countryAnalyticProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.discoverDataSourceProvider = discoverDataSourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.remoteConfigAPIProvider = remoteConfigAPIProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public UpdateConfigurationUseCase get() {
    // The ten providers are asked in declaration order, and if one throws, no use case is built
    // and the providers after it are never asked. For example, a failure in the remote config
    // provider, the ninth, comes only after the eight before it have already run.
    return newInstance(countryAnalyticProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get(), salesforceHelperProvider.get(), discoverDataSourceProvider.get(), favoritesRepositoryProvider.get(), lastSeenRepoProvider.get(), remoteConfigAPIProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point equal to the constructor, used where a factory object is needed rather than
   * a use case.
   */
  public static UpdateConfigurationUseCase_Factory create(
      Provider<CountryAnalytic> countryAnalyticProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LocalDataSource> discoverDataSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider, Provider<RemoteConfigAPI> remoteConfigAPIProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UpdateConfigurationUseCase_Factory(countryAnalyticProvider, settingsRepositoryProvider, userRepositoryProvider, preferencesHelperProvider, salesforceHelperProvider, discoverDataSourceProvider, favoritesRepositoryProvider, lastSeenRepoProvider, remoteConfigAPIProvider, analyticsHelperProvider);
  }

  /**
   * Static so a use case can be built from ready values without any providers; all ten arguments
   * pass by position and must follow the constructor's parameter order.
   */
  public static UpdateConfigurationUseCase newInstance(CountryAnalytic countryAnalytic,
      SettingsRepository settingsRepository, UserRepository userRepository,
      PreferencesHelper preferencesHelper, SalesforceHelper salesforceHelper,
      LocalDataSource discoverDataSource, FavoritesRepository favoritesRepository,
      LastSeenRepo lastSeenRepo, RemoteConfigAPI remoteConfigAPI, AnalyticsHelper analyticsHelper) {
    return new UpdateConfigurationUseCase(countryAnalytic, settingsRepository, userRepository, preferencesHelper, salesforceHelper, discoverDataSource, favoritesRepository, lastSeenRepo, remoteConfigAPI, analyticsHelper);
  }
}
