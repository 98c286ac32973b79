/*
 * Registers ChooseCountryVM with Hilt's view-model lookup. BindsModule puts the view model into
 * the ViewModel map under its class key, and KeyModule adds the same key, with the value true, to
 * the key set. Private constructors keep the holder and both modules from being instantiated.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseCountryVM_HiltModules {
  private ChooseCountryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseCountryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseCountryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseCountryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
