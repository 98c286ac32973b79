/*
 * Registers RegistryViewModel with Hilt through two Dagger modules that use the lazy class key.
 * BindsModule puts the view model into the ViewModel map.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistryViewModel_HiltModules {
  private RegistryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegistryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // KeyModule adds the same key to the key set, and the constant true is that entry's value.
      return true;
    }
  }
}
