/*
 * Registers MatchVM with Hilt's view-model maps. BindsModule puts MatchVM into the ViewModel map
 * under its lazy class key, and KeyModule adds that same key to the key set with the value true.
 * The private constructors block instantiation.
 */
package com.pelmebex.activities.match.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchVM_HiltModules {
  private MatchVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
