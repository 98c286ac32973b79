/*
 * Supplies a ShopsDao by taking the same four dependencies as the Realm configuration factory
 * (preferences, context, communications DAO, last-seen DAO) from providers and passing them to
 * RealmDataModule.provideShopsDao. The static provideShopsDao builds it from resolved values and
 * rejects a null result.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.data.local.ShopsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideShopsDaoFactory implements Factory<ShopsDao> {
  private final RealmDataModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommunicationDao> communicationDaoProvider;

  private final Provider<LastSeenDao> lastSeenDaoProvider;

  public RealmDataModule_ProvideShopsDaoFactory(RealmDataModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<CommunicationDao> communicationDaoProvider,
      Provider<LastSeenDao> lastSeenDaoProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
    this.communicationDaoProvider = communicationDaoProvider;
    this.lastSeenDaoProvider = lastSeenDaoProvider;
  }

  @Override
  public ShopsDao get() {
    // Nothing is cached here, so each call fetches fresh dependencies from the providers and
    // invokes the module again. Instance sharing rests with the providers and the module.
    return provideShopsDao(module, preferencesHelperProvider.get(), contextProvider.get(), communicationDaoProvider.get(), lastSeenDaoProvider.get());
  }

  /**
   * Same as the constructor. The argument order must match what get() passes to provideShopsDao.
   */
  public static RealmDataModule_ProvideShopsDaoFactory create(RealmDataModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<CommunicationDao> communicationDaoProvider,
      Provider<LastSeenDao> lastSeenDaoProvider) {
    return new RealmDataModule_ProvideShopsDaoFactory(module, preferencesHelperProvider, contextProvider, communicationDaoProvider, lastSeenDaoProvider);
  }

  public static ShopsDao provideShopsDao(RealmDataModule instance,
      PreferencesHelper preferencesHelper, Context context, CommunicationDao communicationDao,
      LastSeenDao lastSeenDao) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing a null DAO to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShopsDao(preferencesHelper, context, communicationDao, lastSeenDao));
  }
}
