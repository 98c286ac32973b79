/*
 * Registers CrossSellingsViewModel with Hilt through two Dagger modules keyed by the same class:
 * BindsModule puts the view model binding into HiltViewModelMap, and KeyModule adds a true entry
 * to that map's key set.
 */
package com.pelmebex.activities.pdp.presentation.crosssellings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module containing declarations of the Hilt modules for {@link CrossSellingsViewModel}.
 */
public final class CrossSellingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private CrossSellingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CrossSellingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CrossSellingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CrossSellingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
