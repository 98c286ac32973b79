/*
 * Registers AcquisitionLandingRegistryVM with Hilt's view-model lookup through two Dagger modules,
 * both keyed lazily by the view model's class.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AcquisitionLandingRegistryVM_HiltModules {
  private AcquisitionLandingRegistryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AcquisitionLandingRegistryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AcquisitionLandingRegistryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set that Hilt checks. The value true only marks that the class is
     * a member.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AcquisitionLandingRegistryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
