/*
 * Registers ThisOrThatVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * maps the class key to the ThisOrThatVM binding. KeyModule adds the same class key to a key set.
 */
package com.pelmebex.activities.thisorthat.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThisOrThatVM_HiltModules {
  private ThisOrThatVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThisOrThatVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThisOrThatVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThisOrThatVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the key set.
      return true;
    }
  }
}
