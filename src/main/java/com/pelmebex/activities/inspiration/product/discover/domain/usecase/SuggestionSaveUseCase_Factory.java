/*
 * Dagger factory for SuggestionSaveUseCase, built the same way as its clean counterpart. It holds
 * a work-thread Scheduler provider, a UI-thread Scheduler provider and a DiscoverRepo provider.
 * Because the two Scheduler providers share a type, their meaning comes only from argument
 * position, and a swap would not be caught by the compiler. Every get() reads all three providers
 * and constructs a new use case.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase;

import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SuggestionSaveUseCase_Factory implements Factory<SuggestionSaveUseCase> {
  private final Provider<Scheduler> workThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  public SuggestionSaveUseCase_Factory(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.discoverRepoProvider = discoverRepoProvider;
  }

  @Override
  public SuggestionSaveUseCase get() {
    // All three providers are read on every call; nothing is kept between calls.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), discoverRepoProvider.get());
  }

  public static SuggestionSaveUseCase_Factory create(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    return new SuggestionSaveUseCase_Factory(workThreadProvider, uiThreadProvider, discoverRepoProvider);
  }

  public static SuggestionSaveUseCase newInstance(Scheduler workThread, Scheduler uiThread,
      DiscoverRepo discoverRepo) {
    return new SuggestionSaveUseCase(workThread, uiThread, discoverRepo);
  }
}
