/*
 * Makes MatchResultsViewModel available through Hilt's view-model map. BindsModule maps the class
 * key to the view model typed as a ViewModel. KeyModule puts the same class key into the key set
 * with a constant value. Keeping the two keys identical is what ties the entries together.
 */
package com.pelmebex.activities.match.presentation.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchResultsViewModel_HiltModules {
  private MatchResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key being present in the set is meaningful.
      return true;
    }
  }
}
