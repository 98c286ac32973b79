/*
 * Dagger Factory for a FavouriteNotificationDAO that is produced by a method on a RealmDataModule
 * instance. Unlike the module-free factories, it keeps the module object itself in a field, next
 * to providers for ObjectMapper, PreferencesHelper and Context. get() resolves the three providers
 * and calls provideFavouriteNotificationDao on that module, and the result is checked against
 * null.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.storefences.data.dao.FavouriteNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideFavouriteNotificationDaoFactory implements Factory<FavouriteNotificationDAO> {
  /**
   * This field holds a concrete module instance, not a Provider, because the DAO comes from an
   * instance method; the same module object serves every get() call.
   */
  private final RealmDataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public RealmDataModule_ProvideFavouriteNotificationDaoFactory(RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteNotificationDAO get() {
    // The three providers are resolved fresh on each call, while the module argument is the stored
    // instance rather than a provider result.
    return provideFavouriteNotificationDao(module, objectMapperProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static RealmDataModule_ProvideFavouriteNotificationDaoFactory create(
      RealmDataModule module, Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new RealmDataModule_ProvideFavouriteNotificationDaoFactory(module, objectMapperProvider, preferencesHelperProvider, contextProvider);
  }

  public static FavouriteNotificationDAO provideFavouriteNotificationDao(
      RealmDataModule instance, ObjectMapper objectMapper,
      PreferencesHelper preferencesHelper, Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, rather than later at the DAO's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteNotificationDao(objectMapper, preferencesHelper, context));
  }
}
