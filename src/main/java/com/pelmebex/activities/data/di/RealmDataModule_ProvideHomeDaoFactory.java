/*
 * Provides the HomeDao from the Realm data module, feeding it a Jackson ObjectMapper, the
 * preferences helper and an Android Context. Each get call asks the three stored providers for
 * values in that order. It then delegates to the static provideHomeDao, which invokes the module
 * method and guards against a null return.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.home.domain.HomeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideHomeDaoFactory implements Factory<HomeDao> {
  private final RealmDataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public RealmDataModule_ProvideHomeDaoFactory(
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
  public HomeDao get() {
    // All three dependencies are requested before the module is called, so a failing provider
    // stops construction before any DAO is made.
    return provideHomeDao(module, objectMapperProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static RealmDataModule_ProvideHomeDaoFactory create(RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new RealmDataModule_ProvideHomeDaoFactory(module, objectMapperProvider, preferencesHelperProvider, contextProvider);
  }

  public static HomeDao provideHomeDao(RealmDataModule instance, ObjectMapper objectMapper,
      PreferencesHelper preferencesHelper, Context context) {
    // checkNotNullFromProvides throws when the module returns null, so a HomeDao handed out here
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeDao(objectMapper, preferencesHelper, context));
  }
}
