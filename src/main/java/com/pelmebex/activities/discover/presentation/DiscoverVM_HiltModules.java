/*
 * Groups two Dagger modules that register DiscoverVM with Hilt's view model support under the same
 * class key. One binds the instance into a ViewModel map, and the other adds an entry to a key
 * set.
 */
package com.pelmebex.activities.discover.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscoverVM_HiltModules {
  private DiscoverVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscoverVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscoverVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}
