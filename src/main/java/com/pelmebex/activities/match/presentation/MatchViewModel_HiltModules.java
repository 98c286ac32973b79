/*
 * Registers MatchViewModel under the same lazy class key, MatchViewModel.class, in two map
 * bindings. KeyModule puts a boolean marker into the HiltViewModelMap.KeySet map. BindsModule
 * binds MatchViewModel as a ViewModel in the HiltViewModelMap map, so the two entries line up by
 * key.
 */
package com.pelmebex.activities.match.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of the key in the key-set map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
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
     * There is no body: Dagger reads the binding from the signature, exposing MatchViewModel under
     * its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchViewModel vm);
  }
}
