/*
 * Registers BarcodeViewModel with Hilt through two modules. BindsModule binds the class into the
 * ViewModel map under a lazy class key. KeyModule adds the same key to Hilt's key set, and its
 * value true marks the key as present. The private constructors keep the holder classes from being
 * instantiated.
 */
package com.pelmebex.activities.search.barcode.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BarcodeViewModel_HiltModules {
  private BarcodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BarcodeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
