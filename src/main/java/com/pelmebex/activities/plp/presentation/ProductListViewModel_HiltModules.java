/*
 * Registers ProductListViewModel with Hilt through two Dagger modules that share a lazy class key:
 * BindsModule maps the class to its ViewModel binding in HiltViewModelMap, and KeyModule marks the
 * key as present in the map's key set by contributing true.
 */
package com.pelmebex.activities.plp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module containing declarations of the Hilt modules for {@link ProductListViewModel}.
 */
public final class ProductListViewModel_HiltModules {
  private ProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProductListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here; the returned value is a constant.
      return true;
    }
  }
}
