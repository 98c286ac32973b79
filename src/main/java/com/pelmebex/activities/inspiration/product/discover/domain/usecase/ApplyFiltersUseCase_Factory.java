/*
 * Supplies ApplyFiltersUseCase objects for Dagger. create() returns one shared factory held lazily
 * in InstanceHolder, while get() and newInstance() build a new use case on every call.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase;

import dagger.internal.Factory;

public final class ApplyFiltersUseCase_Factory implements Factory<ApplyFiltersUseCase> {
  @Override
  public ApplyFiltersUseCase get() {
    return newInstance();
  }

  public static ApplyFiltersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyFiltersUseCase newInstance() {
    return new ApplyFiltersUseCase();
  }

  private static final class InstanceHolder {
    private static final ApplyFiltersUseCase_Factory INSTANCE = new ApplyFiltersUseCase_Factory();
  }
}
