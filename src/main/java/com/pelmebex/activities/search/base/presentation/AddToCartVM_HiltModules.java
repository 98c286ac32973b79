/*
 * Registers AddToCartVM with Hilt's view-model lookup. BindsModule puts the instance into the
 * ViewModel map under its class key, and KeyModule adds that same class key to the key set with
 * the value true, so both entries must use matching keys.
 */
package com.pelmebex.activities.search.base.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddToCartVM_HiltModules {
  private AddToCartVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AddToCartVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddToCartVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AddToCartVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
