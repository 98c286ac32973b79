/*
 * Supplies a RealmConfiguration by taking a PreferencesHelper, Context, CommunicationDao and
 * LastSeenDao from their providers and handing them to RealmDataModule.provideRealmConfig. The
 * static provideRealmConfig also lets the configuration be built directly from already-resolved
 * values. Its null check makes a null result from the module fail at once instead of being
 * injected.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmDataModule_ProvideRealmConfigFactory implements Factory<RealmConfiguration> {
  private final RealmDataModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommunicationDao> communicationDaoProvider;

  private final Provider<LastSeenDao> lastSeenDaoProvider;

  public RealmDataModule_ProvideRealmConfigFactory(RealmDataModule module,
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
  public RealmConfiguration get() {
    // Every call resolves all four providers again and asks the module again, because this class
    // holds no cached configuration. Whether callers share one instance depends on the providers
    // and the module.
    return provideRealmConfig(module, preferencesHelperProvider.get(), contextProvider.get(), communicationDaoProvider.get(), lastSeenDaoProvider.get());
  }

  /**
   * Equivalent to the constructor. It keeps the same parameter order (module, preferences,
   * context, communications DAO, last-seen DAO) that get() later forwards.
   */
  public static RealmDataModule_ProvideRealmConfigFactory create(RealmDataModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider,
      Provider<CommunicationDao> communicationDaoProvider,
      Provider<LastSeenDao> lastSeenDaoProvider) {
    return new RealmDataModule_ProvideRealmConfigFactory(module, preferencesHelperProvider, contextProvider, communicationDaoProvider, lastSeenDaoProvider);
  }

  public static RealmConfiguration provideRealmConfig(RealmDataModule instance,
      PreferencesHelper preferencesHelper, Context context, CommunicationDao communicationDao,
      LastSeenDao lastSeenDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // failed configuration shows up here rather than at a later Realm open.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmConfig(preferencesHelper, context, communicationDao, lastSeenDao));
  }
}
