/*
 * Produces SetLookToggleInteractionTimeUseCase instances for Dagger from a LookToggleRepo
 * provider, the same repo type the get-time use case factory depends on. Each get() resolves the
 * repo and constructs a new use case through newInstance.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.LookToggleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLookToggleInteractionTimeUseCase_Factory implements Factory<SetLookToggleInteractionTimeUseCase> {
  private final Provider<LookToggleRepo> lookToggleRepoProvider;

  public SetLookToggleInteractionTimeUseCase_Factory(
      Provider<LookToggleRepo> lookToggleRepoProvider) {
    this.lookToggleRepoProvider = lookToggleRepoProvider;
  }

  @Override
  public SetLookToggleInteractionTimeUseCase get() {
    return newInstance(lookToggleRepoProvider.get());
  }

  /**
   * Only stores the provider; the repo is looked up lazily in get().
   */
  public static SetLookToggleInteractionTimeUseCase_Factory create(
      Provider<LookToggleRepo> lookToggleRepoProvider) {
    return new SetLookToggleInteractionTimeUseCase_Factory(lookToggleRepoProvider);
  }

  public static SetLookToggleInteractionTimeUseCase newInstance(
      LookToggleRepo lookToggleRepo) {
    return new SetLookToggleInteractionTimeUseCase(lookToggleRepo);
  }
}
