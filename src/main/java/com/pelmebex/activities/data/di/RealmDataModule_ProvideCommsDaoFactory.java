/*
 * Provides the CommsDao by passing a Jackson ObjectMapper, the preferences helper and an Android
 * Context to the Realm data module. On each get call the factory asks its three providers for
 * values in that order. It then hands them to the static provideCommsDao, which calls the module
 * and checks the result.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.commsbanner.data.CommsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideCommsDaoFactory implements Factory<CommsDao> {
  private final RealmDataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public RealmDataModule_ProvideCommsDaoFactory(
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
  public CommsDao get() {
    // The providers are resolved eagerly here, so any failure building the mapper, helper or
    // context surfaces before the module method runs.
    return provideCommsDao(module, objectMapperProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static RealmDataModule_ProvideCommsDaoFactory create(RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new RealmDataModule_ProvideCommsDaoFactory(module, objectMapperProvider, preferencesHelperProvider, contextProvider);
  }

  public static CommsDao provideCommsDao(RealmDataModule instance, ObjectMapper objectMapper,
      PreferencesHelper preferencesHelper, Context context) {
    // A null DAO from the module triggers an exception instead of being passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCommsDao(objectMapper, preferencesHelper, context));
  }
}
