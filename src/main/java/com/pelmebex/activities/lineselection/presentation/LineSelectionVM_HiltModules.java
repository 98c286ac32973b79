/*
 * Registers LineSelectionVM with Hilt's view model support through two Dagger modules that share
 * the same LazyClassKey.
 */
package com.pelmebex.activities.lineselection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LineSelectionVM_HiltModules {
  private LineSelectionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel-typed map entry keyed by its class, so it
     * can be found by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LineSelectionVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LineSelectionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the HiltViewModelMap key set. The true value only marks that the
     * key is present, so this key must stay identical to the one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LineSelectionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
