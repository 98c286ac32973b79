/*
 * Registers RecoverPasswordViewModel in two maps, each keyed lazily by its class. BindsModule maps
 * that key to the view model under HiltViewModelMap, and KeyModule adds the same key with the
 * value true under HiltViewModelMap.KeySet.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecoverPasswordViewModel_HiltModules {
  private RecoverPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecoverPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecoverPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecoverPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry carries meaning only through its key.
      return true;
    }
  }
}
