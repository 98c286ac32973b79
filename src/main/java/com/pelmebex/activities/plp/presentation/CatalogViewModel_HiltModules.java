/*
 * Registers CatalogViewModel with Hilt's view-model lookup through two Dagger modules. One binds
 * the class into the map of ViewModel instances, and the other adds its key to the key set that
 * marks it as a Hilt view model. Both use the same lazy class key, so the two entries stay paired.
 */
package com.pelmebex.activities.plp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes CatalogViewModel, keyed by its class, to the map Hilt's ViewModel factory looks
     * up; LazyClassKey defers loading the class until the key is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a presence marker: contributing true under this key records
     * CatalogViewModel in Hilt's key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
