/*
 * Registers ShoppingBagViewModel with Hilt's view model support through two Dagger modules:
 * BindsModule adds the view model to the ViewModel binding map, and KeyModule adds its class to
 * the key set, both keyed by class through LazyClassKey.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShoppingBagViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a pure holder for the two nested modules.
   */
  private ShoppingBagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingBagViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingBagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingBagViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only acts as a marker; what matters is that an entry exists under this
      // class key.
      return true;
    }
  }
}
