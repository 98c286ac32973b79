/*
 * Builds SelectCountryUseCase objects for Dagger from thirteen dependencies: the threading model,
 * application Context, config service and repo, bag and favourites DAOs, last-seen repo,
 * preferences helper, shop manager, purchases service, two helper types and the sensitive user
 * data provider. Each dependency sits behind its own Provider field, and get() resolves all of
 * them in one pass and passes them by position through newInstance to the use case constructor.
 * create() and the constructor accept the providers in that same order.
 */
package com.pelmebex.activities.client.config.domain.usecase;

import android.content.Context;

import com.pelmebex.activities.client.config.data.remote.ConfigService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService;
import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.activities.shortcuts.ShortcutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryUseCase_Factory implements Factory<SelectCountryUseCase> {
  /**
   * This is the first of thirteen Provider fields, and each is read only inside get(), never at
   * construction, so no dependency is resolved until a use case is requested.
   */
  private final Provider<AppThreadingModel> threadingModelProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ConfigService> serviceProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ShopManager> shopsManagerProvider;

  private final Provider<MyPurchasesService> purchasesServiceProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  /**
   * The field and its provided type share a name: this is a Provider of a
   * SensitiveUserDataProvider, so get() yields that provider object, not the data itself.
   */
  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  /**
   * Every argument is stored as given, with no null checks, so a null provider fails only later,
   * when get() dereferences it.
   */
  public SelectCountryUseCase_Factory(Provider<AppThreadingModel> threadingModelProvider,
      Provider<Context> appContextProvider, Provider<ConfigService> serviceProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider, Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShopManager> shopsManagerProvider,
      Provider<MyPurchasesService> purchasesServiceProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.appContextProvider = appContextProvider;
    this.serviceProvider = serviceProvider;
    this.configRepoProvider = configRepoProvider;
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.shopsManagerProvider = shopsManagerProvider;
    this.purchasesServiceProvider = purchasesServiceProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
  }

  @Override
  public SelectCountryUseCase get() {
    // All thirteen providers are called on each invocation, left to right in field order, before
    // the use case is built. If one throws, no use case is created and the later providers are
    // never reached. Nothing is cached, so each call returns a distinct use case.
    return newInstance(threadingModelProvider.get(), appContextProvider.get(), serviceProvider.get(), configRepoProvider.get(), bagDaoProvider.get(), favouritesDaoProvider.get(), lastSeenRepoProvider.get(), preferencesHelperProvider.get(), shopsManagerProvider.get(), purchasesServiceProvider.get(), salesforceHelperProvider.get(), shortcutHelperProvider.get(), sensitiveUserDataProvider.get());
  }

  /**
   * Mirrors the constructor parameter for parameter, so a dependency added to the use case must be
   * added here, in the constructor, in a new field and in get().
   */
  public static SelectCountryUseCase_Factory create(
      Provider<AppThreadingModel> threadingModelProvider, Provider<Context> appContextProvider,
      Provider<ConfigService> serviceProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShopManager> shopsManagerProvider,
      Provider<MyPurchasesService> purchasesServiceProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    return new SelectCountryUseCase_Factory(threadingModelProvider, appContextProvider, serviceProvider, configRepoProvider, bagDaoProvider, favouritesDaoProvider, lastSeenRepoProvider, preferencesHelperProvider, shopsManagerProvider, purchasesServiceProvider, salesforceHelperProvider, shortcutHelperProvider, sensitiveUserDataProvider);
  }

  /**
   * Passes the thirteen values straight to the SelectCountryUseCase constructor in the order
   * received, adding no checks, so callers with ready dependencies can use it without any
   * Provider.
   */
  public static SelectCountryUseCase newInstance(AppThreadingModel threadingModel,
      Context appContext, ConfigService service, ConfigRepo configRepo, BagDao bagDao,
      FavouritesDao favouritesDao, LastSeenRepo lastSeenRepo,
      PreferencesHelper preferencesHelper, ShopManager shopsManager,
      MyPurchasesService purchasesService, SalesforceHelper salesforceHelper,
      ShortcutHelper shortcutHelper, SensitiveUserDataProvider sensitiveUserDataProvider) {
    return new SelectCountryUseCase(threadingModel, appContext, service, configRepo, bagDao, favouritesDao, lastSeenRepo, preferencesHelper, shopsManager, purchasesService, salesforceHelper, shortcutHelper, sensitiveUserDataProvider);
  }
}
