/*
 * Registers ThisOrThatResultsViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into the map of view models keyed by class. KeyModule adds the same class key to the
 * key set, so both entries must use the same class key.
 */
package com.pelmebex.activities.thisorthat.presentation.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThisOrThatResultsViewModel_HiltModules {
  private ThisOrThatResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThisOrThatResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThisOrThatResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThisOrThatResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is a fixed marker.
      return true;
    }
  }
}
