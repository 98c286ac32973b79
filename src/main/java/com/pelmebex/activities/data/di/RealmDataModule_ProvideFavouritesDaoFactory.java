/*
 * Supplies FavouritesDao by calling provideFavouritesDao on a RealmDataModule instance. It takes
 * the same four inputs as the bag DAO binding: a preferences helper, a Context, a communication
 * DAO and a last-seen DAO. create stores the module and the providers. get resolves them and
 * routes the values through the static method, which refuses a null DAO.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final RealmDataModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommunicationDao> communicationDaoProvider;

  private final Provider<LastSeenDao> lastSeenDaoProvider;

  public RealmDataModule_ProvideFavouritesDaoFactory(RealmDataModule module,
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
  public FavouritesDao get() {
    // Each call resolves all four providers before the module is invoked, so a failure in any of
    // them stops the DAO from being built. Any reuse of DAO objects is up to the module.
    return provideFavouritesDao(module, preferencesHelperProvider.get(), contextProvider.get(), communicationDaoProvider.get(), lastSeenDaoProvider.get());
  }

  public static RealmDataModule_ProvideFavouritesDaoFactory create(RealmDataModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<CommunicationDao> communicationDaoProvider,
      Provider<LastSeenDao> lastSeenDaoProvider) {
    return new RealmDataModule_ProvideFavouritesDaoFactory(module, preferencesHelperProvider, contextProvider, communicationDaoProvider, lastSeenDaoProvider);
  }

  public static FavouritesDao provideFavouritesDao(RealmDataModule instance,
      PreferencesHelper preferencesHelper, Context context,
      CommunicationDao communicationDao, LastSeenDao lastSeenDao) {
    // checkNotNullFromProvides turns a null returned by the module into an immediate failure, so
    // callers never receive a null FavouritesDao from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDao(preferencesHelper, context, communicationDao, lastSeenDao));
  }
}
