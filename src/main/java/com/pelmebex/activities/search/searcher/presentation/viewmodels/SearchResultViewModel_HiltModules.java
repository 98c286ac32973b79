/*
 * Registers SearchResultViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed by the view model's class through LazyClassKey.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key. The entry from KeyModule
     * under the same key marks that class as present in the key set.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SearchResultViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SearchResultViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
