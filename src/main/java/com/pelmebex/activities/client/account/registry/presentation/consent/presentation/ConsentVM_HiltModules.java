/*
 * Registers ConsentVM with Hilt's view-model map through two Dagger modules that share the
 * ConsentVM class key. BindsModule maps that key to the ConsentVM binding, and KeyModule adds the
 * same key to the key set with the value true. Private constructors stop both modules and the
 * outer class from being instantiated.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsentVM_HiltModules {
  private ConsentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
