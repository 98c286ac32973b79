/*
 * Registers BottomSheetControlsViewModel with Hilt's ViewModel support through two map
 * contributions keyed by its class. BindsModule maps the class to the injected instance as a
 * ViewModel, and KeyModule puts true under the same key in the key set of Hilt-injectable
 * ViewModels. The outer class only groups the two modules and cannot be instantiated.
 */
package com.pelmebex.product.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottomSheetControlsViewModel_HiltModules {
  private BottomSheetControlsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomSheetControlsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomSheetControlsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomSheetControlsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
