/*
 * Registers PartialOutOfStockViewModel with Hilt's view model map. BindsModule binds the class as
 * a ViewModel under its class key, and KeyModule adds that same key to the key set.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PartialOutOfStockViewModel_HiltModules {
  private PartialOutOfStockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, because the binding only maps the view model to its ViewModel supertype and has no
     * code to run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PartialOutOfStockViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PartialOutOfStockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true marks membership in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PartialOutOfStockViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
