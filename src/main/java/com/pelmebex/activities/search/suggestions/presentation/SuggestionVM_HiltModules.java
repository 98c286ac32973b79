/*
 * Registers SuggestionVM with Hilt's view model lookup through two Dagger modules: BindsModule
 * puts the instance into the ViewModel map under the SuggestionVM class key, and KeyModule adds
 * the same class key with the value true to the key set.
 */
package com.pelmebex.activities.search.suggestions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestionVM_HiltModules {
  private SuggestionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuggestionVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
