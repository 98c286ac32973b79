/*
 * Exposes the Boolean from HomeViewModel_HiltModules.KeyModule.provide() as a Factory the
 * component can hold. get() boxes the result of the static provide(), which can also be called
 * without a factory instance.
 */
package com.pelmebex.activities.newhome.presentation;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates on every call, and nothing is cached here.
   */
  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this holder class. The JVM runs that class
   * initialization only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
