/*
 * Registers RegistryVM with Hilt's view model lookup through two modules that share one class key.
 * BindsModule maps the key to the ViewModel binding, and KeyModule adds the key to the key set.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module;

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

    /**
     * Binds the concrete RegistryVM as a ViewModel under a lazy class key, so the class is named
     * without being loaded until lookup.
     */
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
      // Only the key's presence in the set matters; the true value is a marker.
      return true;
    }
  }
}
