/*
 * Registers SearchSuggestionViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by that class through LazyClassKey. The enclosing class has a private constructor and is
 * never instantiated.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchSuggestionViewModel_HiltModules {
  private SearchSuggestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SearchSuggestionViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SearchSuggestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the class key to the HiltViewModelMap key set, which pairs with the map
     * binding declared in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        SearchSuggestionViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
