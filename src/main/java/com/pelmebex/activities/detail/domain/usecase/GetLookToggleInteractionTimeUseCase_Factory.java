/*
 * Produces GetLookToggleInteractionTimeUseCase instances for Dagger around a LookToggleRepo
 * provider. get() resolves the repo on each call and passes it to newInstance, which constructs a
 * new use case every time.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.LookToggleRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLookToggleInteractionTimeUseCase_Factory implements Factory<GetLookToggleInteractionTimeUseCase> {
  private final Provider<LookToggleRepo> lookToggleRepoProvider;

  public GetLookToggleInteractionTimeUseCase_Factory(
      Provider<LookToggleRepo> lookToggleRepoProvider) {
    this.lookToggleRepoProvider = lookToggleRepoProvider;
  }

  @Override
  public GetLookToggleInteractionTimeUseCase get() {
    return newInstance(lookToggleRepoProvider.get());
  }

  /**
   * Only wraps the provider; the repo is not looked up until get().
   */
  public static GetLookToggleInteractionTimeUseCase_Factory create(
      Provider<LookToggleRepo> lookToggleRepoProvider) {
    return new GetLookToggleInteractionTimeUseCase_Factory(lookToggleRepoProvider);
  }

  public static GetLookToggleInteractionTimeUseCase newInstance(
      LookToggleRepo lookToggleRepo) {
    return new GetLookToggleInteractionTimeUseCase(lookToggleRepo);
  }
}
