/*
 * Creates the SuggestionsDao by passing a Jackson ObjectMapper, the preferences helper and an
 * Android Context to the Realm data module. The factory stores the module and three providers when
 * built. On each get call it asks them for values in that order and routes them through the static
 * provideSuggestionDao, which rejects a null result.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmebex.activities.data.local.SuggestionsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealmDataModule_ProvideSuggestionDaoFactory implements Factory<SuggestionsDao> {
  private final RealmDataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Context> contextProvider;

  public RealmDataModule_ProvideSuggestionDaoFactory(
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
  public SuggestionsDao get() {
    // The mapper, helper and context are all obtained before the module runs, so any provider
    // failure surfaces here first.
    return provideSuggestionDao(module, objectMapperProvider.get(), preferencesHelperProvider.get(), contextProvider.get());
  }

  public static RealmDataModule_ProvideSuggestionDaoFactory create(RealmDataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<Context> contextProvider) {
    return new RealmDataModule_ProvideSuggestionDaoFactory(module, objectMapperProvider, preferencesHelperProvider, contextProvider);
  }

  public static SuggestionsDao provideSuggestionDao(RealmDataModule instance,
      ObjectMapper objectMapper, PreferencesHelper preferencesHelper, Context context) {
    // The module method's name is singular while the DAO type is plural; checkNotNullFromProvides
    // throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionDao(objectMapper, preferencesHelper, context));
  }
}
