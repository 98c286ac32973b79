/*
 * Registers ResultsVM with Hilt's view model machinery through two Dagger modules. BindsModule
 * adds ResultsVM to a map of ViewModel bindings keyed lazily by its class. KeyModule adds the same
 * class key to Hilt's key set, and Hilt uses that set to tell which view models have bindings.
 */
package com.pelmebex.activities.search.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResultsVM_HiltModules {
  /**
   * Private constructor so that this holder, which only groups the two modules, cannot be
   * instantiated.
   */
  private ResultsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResultsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResultsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResultsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning of its own. The entry matters only because its key
      // appears in the key set.
      return true;
    }
  }
}
