/*
 * Registers CatalogViewModel with Hilt's view model map. BindsModule puts the bound
 * CatalogViewModel into the map keyed by its class. KeyModule adds an entry under the same key to
 * the key set. The private constructors keep these holder types from being instantiated.
 */
package com.pelmebex.activities.catalog.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
