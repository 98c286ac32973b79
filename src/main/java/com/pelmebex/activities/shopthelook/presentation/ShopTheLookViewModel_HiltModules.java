/*
 * Adds ShopTheLookViewModel to Hilt's view model support: BindsModule maps the class key to the
 * view model binding, and KeyModule records the same class in the key set.
 */
package com.pelmebex.activities.shopthelook.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopTheLookViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class as a container for the nested modules only.
   */
  private ShopTheLookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShopTheLookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopTheLookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShopTheLookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry under this class key is used; the boolean is a marker.
      return true;
    }
  }
}
