/*
 * Supplies the boolean from FavoritesViewModel_HiltModules.KeyModule, read afresh on each call;
 * get() boxes it for Factory, and static provide() needs no instance.
 */
package com.pelmebex.activities.favorites.ui;

import dagger.internal.Factory;

/**
 * Stateless, so create() always returns one shared instance.
 */
public final class FavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches the holder; JVM class initialisation does this once,
     * even across threads.
     */
    private static final FavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
