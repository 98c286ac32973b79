/*
 * Builds the MatchTreeRepository from a MatchTreeApi that the provider supplies on every get. The
 * static provideMatchTreeRepository delegates to the module's INSTANCE and turns a null result
 * into a NullPointerException through checkNotNullFromProvides. create wires the factory from its
 * single provider, and the static method can also be called directly with an API instance.
 */
package com.pelmebex.activities.match.data.tree.di;

import com.pelmebex.activities.match.data.tree.remote.MatchTreeApi;
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls MatchTreeModule.provideMatchTreeRepository on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class MatchTreeModule_ProvideMatchTreeRepositoryFactory implements Factory<MatchTreeRepository> {
  private final Provider<MatchTreeApi> treeApiProvider;

  public MatchTreeModule_ProvideMatchTreeRepositoryFactory(Provider<MatchTreeApi> treeApiProvider) {
    this.treeApiProvider = treeApiProvider;
  }

  @Override
  public MatchTreeRepository get() {
    return provideMatchTreeRepository(treeApiProvider.get());
  }

  public static MatchTreeModule_ProvideMatchTreeRepositoryFactory create(Provider<MatchTreeApi> treeApiProvider) {
    return new MatchTreeModule_ProvideMatchTreeRepositoryFactory(treeApiProvider);
  }

  public static MatchTreeRepository provideMatchTreeRepository(MatchTreeApi treeApi) {
    return Preconditions.checkNotNullFromProvides(MatchTreeModule.INSTANCE.provideMatchTreeRepository(treeApi));
  }
}
