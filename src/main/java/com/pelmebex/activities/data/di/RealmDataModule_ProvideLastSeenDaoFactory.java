/*
 * Supplies the LastSeenDao by calling the Realm data module with a Jackson ObjectMapper, the
 * preferences helper and an Android Context. The module and providers are fixed at construction.
 * Each get call asks the providers for values in that order and passes them to the static
 * provideLastSeenDao, which enforces a non-null result.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideLastSeenDaoFactory implements Factory<LastSeenDao> {
  private final RealmDataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public RealmDataModule_ProvideLastSeenDaoFactory(
      RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LastSeenDao get() {
    // Each dependency is fetched eagerly here, unlike a lazy handle, so a failure in any provider
    // aborts the call before the module method is reached.
    return provideLastSeenDao(module, objectMapperProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static RealmDataModule_ProvideLastSeenDaoFactory create(RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new RealmDataModule_ProvideLastSeenDaoFactory(module, objectMapperProvider, preferencesHelperProvider, contextProvider);
  }

  public static LastSeenDao provideLastSeenDao(RealmDataModule instance, ObjectMapper objectMapper,
      PreferencesHelper preferencesHelper, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting a
    // null DAO reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideLastSeenDao(objectMapper, preferencesHelper, context));
  }
}
