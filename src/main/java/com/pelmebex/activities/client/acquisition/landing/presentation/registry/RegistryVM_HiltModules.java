/*
 * Registers RegistryVM with Hilt's view model lookup through two Dagger modules. BindsModule puts
 * the instance, typed as ViewModel, into a map keyed by the RegistryVM class, and KeyModule adds
 * the same class key with the value true to the key set.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistryVM_HiltModules {
  private RegistryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
