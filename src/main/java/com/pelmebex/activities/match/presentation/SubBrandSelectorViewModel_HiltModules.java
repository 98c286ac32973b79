/*
 * Registers SubBrandSelectorViewModel under the lazy class key SubBrandSelectorViewModel.class in
 * two map bindings. KeyModule adds a boolean marker to the HiltViewModelMap.KeySet map.
 * BindsModule maps the same key to the ViewModel itself in the HiltViewModelMap map.
 */
package com.pelmebex.activities.match.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubBrandSelectorViewModel_HiltModules {
  private SubBrandSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; only the presence of the key in the key-set map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubBrandSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: the binding comes from the signature alone and exposes
     * SubBrandSelectorViewModel as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubBrandSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubBrandSelectorViewModel vm);
  }
}
