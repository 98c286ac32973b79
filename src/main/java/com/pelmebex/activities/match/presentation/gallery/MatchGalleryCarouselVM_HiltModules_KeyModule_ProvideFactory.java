/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so Dagger can supply the key-set entry for
 * MatchGalleryCarouselVM. The factory keeps no state, so create() hands out one shared instance.
 */
package com.pelmebex.activities.match.presentation.gallery;

import dagger.internal.Factory;

public final class MatchGalleryCarouselVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchGalleryCarouselVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchGalleryCarouselVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to the holder class, and class initialization keeps concurrent callers
     * from creating a second instance.
     */
    private static final MatchGalleryCarouselVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchGalleryCarouselVM_HiltModules_KeyModule_ProvideFactory();
  }
}
