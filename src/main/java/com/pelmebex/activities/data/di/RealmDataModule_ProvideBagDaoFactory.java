/*
 * Supplies BagDao by calling provideBagDao on a RealmDataModule instance. Its inputs are a
 * preferences helper, an Android Context, a communication DAO and a last-seen DAO. create stores
 * the module with four providers. get resolves each provider and passes the values through the
 * static provideBagDao, which rejects a null result.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideBagDaoFactory implements Factory<BagDao> {
  private final RealmDataModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommunicationDao> communicationDaoProvider;

  private final Provider<LastSeenDao> lastSeenDaoProvider;

  public RealmDataModule_ProvideBagDaoFactory(RealmDataModule module,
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
  public BagDao get() {
    // All four dependencies are resolved on every call. Whether the module returns a shared DAO or
    // a new one is decided by RealmDataModule, not here.
    return provideBagDao(module, preferencesHelperProvider.get(), contextProvider.get(), communicationDaoProvider.get(), lastSeenDaoProvider.get());
  }

  public static RealmDataModule_ProvideBagDaoFactory create(RealmDataModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<CommunicationDao> communicationDaoProvider,
      Provider<LastSeenDao> lastSeenDaoProvider) {
    return new RealmDataModule_ProvideBagDaoFactory(module, preferencesHelperProvider, contextProvider, communicationDaoProvider, lastSeenDaoProvider);
  }

  public static BagDao provideBagDao(RealmDataModule instance,
      PreferencesHelper preferencesHelper, Context context, CommunicationDao communicationDao,
      LastSeenDao lastSeenDao) {
    // The null check makes a null from the module fail at injection, instead of as a
    // NullPointerException later in code that uses the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideBagDao(preferencesHelper, context, communicationDao, lastSeenDao));
  }
}
