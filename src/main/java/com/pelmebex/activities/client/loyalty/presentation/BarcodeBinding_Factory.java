/*
 * Supplies BarcodeBinding objects, which need no dependencies; every get or newInstance call
 * constructs a new one.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import dagger.internal.Factory;

public final class BarcodeBinding_Factory implements Factory<BarcodeBinding> {
  @Override
  public BarcodeBinding get() {
    return newInstance();
  }

  public static BarcodeBinding_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeBinding newInstance() {
    return new BarcodeBinding();
  }

  /**
   * The holder class defers building the single factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final BarcodeBinding_Factory INSTANCE = new BarcodeBinding_Factory();
  }
}
