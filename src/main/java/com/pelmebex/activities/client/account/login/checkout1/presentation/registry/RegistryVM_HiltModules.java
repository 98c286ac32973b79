/*
 * Registers RegistryVM with Hilt's ViewModel lookup through two Dagger modules keyed by
 * RegistryVM's class. BindsModule adds it to the ViewModel map, and KeyModule adds a true entry to
 * the key set that Hilt's ViewModel factory checks.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistryVM_HiltModules {
  /**
   * Private constructor, because the class only groups the two modules.
   */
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
