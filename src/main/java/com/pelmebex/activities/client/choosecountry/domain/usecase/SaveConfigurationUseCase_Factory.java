/*
 * Builds SaveConfigurationUseCase from twelve dependencies, ranging from country and settings
 * repositories through local data access objects to remote config. The constructor and create()
 * only store the twelve providers. get() resolves all of them at call time and passes the values
 * to newInstance(), which calls the use case constructor in the same positional order. Each get()
 * therefore produces a new use case, and whether its dependencies are shared instances depends
 * only on the providers.
 */
package com.pelmebex.activities.client.choosecountry.domain.usecase;

import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic;
import com.pelmebex.activities.client.choosecountry.domain.CountryRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.discover.data.local.LocalDataSource;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveConfigurationUseCase_Factory implements Factory<SaveConfigurationUseCase> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Supplies the ShopManager argument, which is second in every argument list here.
   */
  private final Provider<ShopManager> shopsManagerProvider;

  private final Provider<CountryAnalytic> countryAnalyticProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  /**
   * Supplies the LocalDataSource argument, eighth in order, between the SalesforceHelper and
   * FavouritesDao values.
   */
  private final Provider<LocalDataSource> discoverDataSourceProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<BagDao> bagDaoProvider;

  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;

  /**
   * Only assigns fields, so no dependency is created until get(); the twelve parameters are
   * positional and must keep the same order as in create(), newInstance() and the use case
   * constructor, and since each has a distinct type a misordering fails to compile rather than
   * silently swapping values.
   */
  public SaveConfigurationUseCase_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<ShopManager> shopsManagerProvider,
      Provider<CountryAnalytic> countryAnalyticProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LocalDataSource> discoverDataSourceProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<BagDao> bagDaoProvider, Provider<RemoteConfigAPI> remoteConfigAPIProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.shopsManagerProvider = shopsManagerProvider;
    this.countryAnalyticProvider = countryAnalyticProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.discoverDataSourceProvider = discoverDataSourceProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.bagDaoProvider = bagDaoProvider;
    this.remoteConfigAPIProvider = remoteConfigAPIProvider;
  }

  @Override
  public SaveConfigurationUseCase get() {
    // Calls the twelve providers left to right on each invocation, so two calls make twenty-four
    // provider lookups and two separate use cases; an exception from any provider stops the call
    // before later providers are reached.
    return newInstance(countryRepositoryProvider.get(), shopsManagerProvider.get(), countryAnalyticProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get(), salesforceHelperProvider.get(), discoverDataSourceProvider.get(), favouritesDaoProvider.get(), lastSeenRepoProvider.get(), bagDaoProvider.get(), remoteConfigAPIProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it resolves nothing, so it
   * costs nothing while the graph is being wired.
   */
  public static SaveConfigurationUseCase_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<ShopManager> shopsManagerProvider,
      Provider<CountryAnalytic> countryAnalyticProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LocalDataSource> discoverDataSourceProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<BagDao> bagDaoProvider, Provider<RemoteConfigAPI> remoteConfigAPIProvider) {
    return new SaveConfigurationUseCase_Factory(countryRepositoryProvider, shopsManagerProvider, countryAnalyticProvider, settingsRepositoryProvider, userRepositoryProvider, preferencesHelperProvider, salesforceHelperProvider, discoverDataSourceProvider, favouritesDaoProvider, lastSeenRepoProvider, bagDaoProvider, remoteConfigAPIProvider);
  }

  /**
   * Builds the use case from values already resolved, so callers can skip Providers entirely; the
   * arguments pass straight to the constructor.
   */
  public static SaveConfigurationUseCase newInstance(CountryRepository countryRepository,
      ShopManager shopsManager, CountryAnalytic countryAnalytic,
      SettingsRepository settingsRepository, UserRepository userRepository,
      PreferencesHelper preferencesHelper, SalesforceHelper salesforceHelper,
      LocalDataSource discoverDataSource, FavouritesDao favouritesDao, LastSeenRepo lastSeenRepo,
      BagDao bagDao, RemoteConfigAPI remoteConfigAPI) {
    return new SaveConfigurationUseCase(countryRepository, shopsManager, countryAnalytic, settingsRepository, userRepository, preferencesHelper, salesforceHelper, discoverDataSource, favouritesDao, lastSeenRepo, bagDao, remoteConfigAPI);
  }
}
