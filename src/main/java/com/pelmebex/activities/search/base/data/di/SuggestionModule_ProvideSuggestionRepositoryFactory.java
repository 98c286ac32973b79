/*
 * Supplies SuggestionRepository for Dagger by calling provideSuggestionRepository on a
 * SuggestionModule held by the factory. It passes a remote SuggestionsAPI and a local DataStore of
 * SuggestionList. Unlike modules reached through INSTANCE, this module is passed to create and
 * stored, so the same module object serves every get(). Each get() resolves both providers afresh.
 */
package com.pelmebex.activities.search.base.data.di;

import androidx.datastore.core.DataStore;

import com.pelmebex.activities.search.base.data.local.model.SuggestionList;
import com.pelmebex.activities.search.base.data.remote.SuggestionsAPI;
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionModule_ProvideSuggestionRepositoryFactory implements Factory<SuggestionRepository> {
  private final SuggestionModule module;

  private final Provider<SuggestionsAPI> remoteProvider;

  private final Provider<DataStore<SuggestionList>> localProvider;

  public SuggestionModule_ProvideSuggestionRepositoryFactory(SuggestionModule module,
      Provider<SuggestionsAPI> remoteProvider, Provider<DataStore<SuggestionList>> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public SuggestionRepository get() {
    return provideSuggestionRepository(module, remoteProvider.get(), localProvider.get());
  }

  public static SuggestionModule_ProvideSuggestionRepositoryFactory create(SuggestionModule module,
      Provider<SuggestionsAPI> remoteProvider, Provider<DataStore<SuggestionList>> localProvider) {
    return new SuggestionModule_ProvideSuggestionRepositoryFactory(module, remoteProvider, localProvider);
  }

  public static SuggestionRepository provideSuggestionRepository(SuggestionModule instance,
      SuggestionsAPI remote, DataStore<SuggestionList> local) {
    // checkNotNullFromProvides throws instead of returning null, so callers never receive a null
    // repository even if the module method yields one.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionRepository(remote, local));
  }
}
