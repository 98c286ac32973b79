/*
 * Registers SubBrandSelectorViewModel with Hilt's view-model lookup through two modules keyed by
 * its class. BindsModule exposes it as a ViewModel map entry, and KeyModule records the same class
 * in the key set.
 */
package com.pelmebex.activities.matchrefactor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubBrandSelectorViewModel_HiltModules {
  private SubBrandSelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubBrandSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubBrandSelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubBrandSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Presence of the key is what counts here; the returned value is always true.
      return true;
    }
  }
}
