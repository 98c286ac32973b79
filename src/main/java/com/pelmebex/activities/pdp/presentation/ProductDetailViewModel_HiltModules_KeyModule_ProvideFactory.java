/*
 * Wraps ProductDetailViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean for the
 * component. get() and the static provide() return the same value; the static form needs no
 * factory object.
 */
package com.pelmebex.activities.pdp.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the key module again on every call instead of storing its answer.
   */
  public static boolean provide() {
    return ProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates the single instance the first time create() runs,
   * and never again.
   */
  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
