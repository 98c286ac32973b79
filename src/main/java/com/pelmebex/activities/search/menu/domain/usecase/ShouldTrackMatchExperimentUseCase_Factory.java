/*
 * Provides ShouldTrackMatchExperimentUseCase to Dagger. The use case takes no dependencies, so
 * get() just calls newInstance and creates a fresh object each time, while create() returns one
 * shared factory held lazily by InstanceHolder.
 */
package com.pelmebex.activities.search.menu.domain.usecase;

import dagger.internal.Factory;

public final class ShouldTrackMatchExperimentUseCase_Factory implements Factory<ShouldTrackMatchExperimentUseCase> {
  @Override
  public ShouldTrackMatchExperimentUseCase get() {
    return newInstance();
  }

  public static ShouldTrackMatchExperimentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldTrackMatchExperimentUseCase newInstance() {
    return new ShouldTrackMatchExperimentUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldTrackMatchExperimentUseCase_Factory INSTANCE = new ShouldTrackMatchExperimentUseCase_Factory();
  }
}
