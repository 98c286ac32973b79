/*
 * Dagger factory for SuggestionCleanUseCase that wires in two Scheduler providers and the discover
 * repository. Both schedulers have the same type, so only their position tells them apart: the
 * first is passed on as workThread and the second as uiThread. Swapping them in create or the
 * constructor still compiles but hands the use case its schedulers reversed. Each get() builds a
 * new use case from fresh provider values.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase;

import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SuggestionCleanUseCase_Factory implements Factory<SuggestionCleanUseCase> {
  private final Provider<Scheduler> workThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  public SuggestionCleanUseCase_Factory(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.discoverRepoProvider = discoverRepoProvider;
  }

  @Override
  public SuggestionCleanUseCase get() {
    // Order mirrors newInstance's parameters: work scheduler, UI scheduler, repository.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), discoverRepoProvider.get());
  }

  public static SuggestionCleanUseCase_Factory create(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    return new SuggestionCleanUseCase_Factory(workThreadProvider, uiThreadProvider, discoverRepoProvider);
  }

  public static SuggestionCleanUseCase newInstance(Scheduler workThread, Scheduler uiThread,
      DiscoverRepo discoverRepo) {
    return new SuggestionCleanUseCase(workThread, uiThread, discoverRepo);
  }
}
