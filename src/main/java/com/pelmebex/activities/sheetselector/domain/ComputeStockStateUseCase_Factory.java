/*
 * Creates ComputeStockStateUseCase objects, which take no dependencies; one shared factory, held
 * lazily in InstanceHolder, returns a new use case on every get().
 */
package com.pelmebex.activities.sheetselector.domain;

import dagger.internal.Factory;

public final class ComputeStockStateUseCase_Factory implements Factory<ComputeStockStateUseCase> {
  @Override
  public ComputeStockStateUseCase get() {
    return newInstance();
  }

  public static ComputeStockStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComputeStockStateUseCase newInstance() {
    return new ComputeStockStateUseCase();
  }

  private static final class InstanceHolder {
    private static final ComputeStockStateUseCase_Factory INSTANCE = new ComputeStockStateUseCase_Factory();
  }
}
