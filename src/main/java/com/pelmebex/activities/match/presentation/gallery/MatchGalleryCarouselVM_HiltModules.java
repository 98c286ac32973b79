/*
 * Registers MatchGalleryCarouselVM with Hilt's view-model lookup through two Dagger modules that
 * share one LazyClassKey. BindsModule puts the view model into the ViewModel map, and KeyModule
 * puts its class into the key set.
 */
package com.pelmebex.activities.match.presentation.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchGalleryCarouselVM_HiltModules {
  private MatchGalleryCarouselVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchGalleryCarouselVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchGalleryCarouselVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchGalleryCarouselVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what records the view model; the value returned is always true.
      return true;
    }
  }
}
