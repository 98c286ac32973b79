/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get and provide both return that
 * method's result, and create hands out one shared factory held in InstanceHolder.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit;

import dagger.internal.Factory;

public final class BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide is autoboxed to Boolean.
    return provide();
  }

  public static BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BenefitDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
