/*
 * Registers ProvidersViewModel with Hilt's ViewModel support. BindsModule puts the injected
 * instance, as a ViewModel, into a map keyed by ProvidersViewModel's class, and KeyModule puts
 * true under that key into the key set Hilt uses for injectable ViewModels. Private constructors
 * keep the outer class and both modules from being instantiated.
 */
package com.pelmebex.providers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProvidersViewModel_HiltModules {
  private ProvidersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProvidersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProvidersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProvidersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
