/*
 * Creates AddToLastSeenUseCase objects. On each get() it takes the LastSeenRepo from its provider
 * and builds the use case through newInstance.
 */
package com.pelmebex.activities.lastseen.domain.usecase;

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToLastSeenUseCase_Factory implements Factory<AddToLastSeenUseCase> {
  /**
   * Typed as the LastSeenRepo abstraction, so the use case receives whatever implementation the
   * graph binds to it.
   */
  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  public AddToLastSeenUseCase_Factory(Provider<LastSeenRepo> lastSeenRepoProvider) {
    this.lastSeenRepoProvider = lastSeenRepoProvider;
  }

  @Override
  public AddToLastSeenUseCase get() {
    return newInstance(lastSeenRepoProvider.get());
  }

  public static AddToLastSeenUseCase_Factory create(
      Provider<LastSeenRepo> lastSeenRepoProvider) {
    return new AddToLastSeenUseCase_Factory(lastSeenRepoProvider);
  }

  public static AddToLastSeenUseCase newInstance(LastSeenRepo lastSeenRepo) {
    return new AddToLastSeenUseCase(lastSeenRepo);
  }
}
