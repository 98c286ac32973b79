/*
 * Registers StoreAvailabilityViewModel with Hilt's view model machinery through two Dagger
 * modules. One module binds the view model class into the Hilt view model map. The other adds the
 * class's key to the key set Hilt checks to decide which view models it can create.
 */
package com.pelmebex.activities.storeavailability.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreAvailabilityViewModel_HiltModules {
  private StoreAvailabilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map as a plain ViewModel, keyed lazily by its class, so Hilt
     * can look it up by class when it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreAvailabilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreAvailabilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; only the presence of the class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreAvailabilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
