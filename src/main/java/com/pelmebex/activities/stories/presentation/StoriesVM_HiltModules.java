/*
 * Registers StoriesVM with Hilt's view model map. BindsModule binds StoriesVM itself as a
 * ViewModel under its class key, while KeyModule puts a true entry under the same key into the key
 * set.
 */
package com.pelmebex.activities.stories.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoriesVM_HiltModules {
  /**
   * Private so the holder class is never instantiated; it only groups the two modules.
   */
  private StoriesVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoriesVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoriesVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoriesVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
