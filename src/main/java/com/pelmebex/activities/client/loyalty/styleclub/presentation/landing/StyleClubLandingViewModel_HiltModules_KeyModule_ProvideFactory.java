/*
 * Exposes StyleClubLandingViewModel's KeyModule boolean as a Dagger Factory. get and the static
 * provide both forward to KeyModule.provide, and create always hands back one shared instance.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing;

import dagger.internal.Factory;

public final class StyleClubLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleClubLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleClubLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so JVM class initialization creates the single instance
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final StyleClubLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleClubLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
