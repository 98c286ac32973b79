/*
 * Registers MatchViewModel with Hilt's view-model lookup. BindsModule binds it into the ViewModel
 * map, and KeyModule adds its class to the key set under the same LazyClassKey.
 */
package com.pelmebex.activities.matchrefactor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchViewModel_HiltModules {
  private MatchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key of this entry is what marks MatchViewModel as registered; the value is always
      // true.
      return true;
    }
  }
}
