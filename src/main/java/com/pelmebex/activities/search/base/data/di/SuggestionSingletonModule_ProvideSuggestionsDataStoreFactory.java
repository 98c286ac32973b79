/*
 * Supplies the DataStore of SuggestionList, the store that
 * SuggestionModule_ProvideSuggestionRepositoryFactory takes as its local input. It calls
 * provideSuggestionsDataStore on the stored SuggestionSingletonModule with an Android Context and
 * a SuggestionsSerializer. Each get() resolves both providers and forwards them. The module builds
 * the store, and the returned value is checked non-null.
 */
package com.pelmebex.activities.search.base.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.search.base.data.local.SuggestionsSerializer;
import com.pelmebex.activities.search.base.data.local.model.SuggestionList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionSingletonModule_ProvideSuggestionsDataStoreFactory implements Factory<DataStore<SuggestionList>> {
  private final SuggestionSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SuggestionsSerializer> suggestionsSerializerProvider;

  public SuggestionSingletonModule_ProvideSuggestionsDataStoreFactory(
      SuggestionSingletonModule module, Provider<Context> contextProvider,
      Provider<SuggestionsSerializer> suggestionsSerializerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.suggestionsSerializerProvider = suggestionsSerializerProvider;
  }

  @Override
  public DataStore<SuggestionList> get() {
    // This factory caches nothing: each get() calls the module method again with a freshly
    // resolved context and serializer.
    return provideSuggestionsDataStore(module, contextProvider.get(), suggestionsSerializerProvider.get());
  }

  public static SuggestionSingletonModule_ProvideSuggestionsDataStoreFactory create(
      SuggestionSingletonModule module, Provider<Context> contextProvider,
      Provider<SuggestionsSerializer> suggestionsSerializerProvider) {
    return new SuggestionSingletonModule_ProvideSuggestionsDataStoreFactory(module, contextProvider, suggestionsSerializerProvider);
  }

  public static DataStore<SuggestionList> provideSuggestionsDataStore(
      SuggestionSingletonModule instance, Context context,
      SuggestionsSerializer suggestionsSerializer) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsDataStore(context, suggestionsSerializer));
  }
}
