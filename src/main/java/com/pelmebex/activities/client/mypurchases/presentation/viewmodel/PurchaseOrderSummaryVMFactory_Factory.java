package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * PurchaseOrderSummaryVMFactory takes no dependencies: each get() returns a new instance, and only the factory
 * itself is shared.
 */
public final class PurchaseOrderSummaryVMFactory_Factory implements Factory<PurchaseOrderSummaryVMFactory> {
  @Override
  public PurchaseOrderSummaryVMFactory get() {
    return newInstance();
  }

  public static PurchaseOrderSummaryVMFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseOrderSummaryVMFactory newInstance() {
    return new PurchaseOrderSummaryVMFactory();
  }

  private static final class InstanceHolder {
    private static final PurchaseOrderSummaryVMFactory_Factory INSTANCE = new PurchaseOrderSummaryVMFactory_Factory();
  }
}
