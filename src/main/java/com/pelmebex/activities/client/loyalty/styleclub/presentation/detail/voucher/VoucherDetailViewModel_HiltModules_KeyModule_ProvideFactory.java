/*
 * Exposes KeyModule's boolean binding as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create always returns one shared instance.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher;

import dagger.internal.Factory;

public final class VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoucherDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on the first create() call, so the JVM's class initialization
   * builds the single instance lazily and only once.
   */
  private static final class InstanceHolder {
    private static final VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
