/*
 * Registers SuggestionViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the injected instance in the ViewModel map under its class key. KeyModule
 * records that same key in the key set of known Hilt view models. The view model is found only
 * when both entries exist.
 */
package com.pelmebex.activities.search.suggestions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestionViewModel_HiltModules {
  /**
   * Private; the outer class only groups the two modules and is never created.
   */
  private SuggestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hands the injected SuggestionViewModel over as a ViewModel with no conversion code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SuggestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry under SuggestionViewModel's key matters; the boolean
      // itself is a marker.
      return true;
    }
  }
}
