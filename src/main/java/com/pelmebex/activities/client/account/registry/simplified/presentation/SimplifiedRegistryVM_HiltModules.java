/*
 * Registers SimplifiedRegistryVM with Hilt's view model lookup through two modules that use the
 * same class key. BindsModule puts the view model into the map of ViewModel bindings, and
 * KeyModule adds that key to the key set.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimplifiedRegistryVM_HiltModules {
  private SimplifiedRegistryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under a lazy class key, which names the class
     * without loading it until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SimplifiedRegistryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SimplifiedRegistryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimplifiedRegistryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker, since the key's presence in the set is what counts.
      return true;
    }
  }
}
