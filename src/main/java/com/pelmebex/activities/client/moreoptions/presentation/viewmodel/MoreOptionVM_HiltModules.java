/*
 * Hilt modules that register MoreOptionVM in the view model map. BindsModule binds the view model
 * under its class key. KeyModule adds the same lazy class key to the key set, with the value true.
 */
package com.pelmebex.activities.client.moreoptions.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreOptionVM_HiltModules {
  private MoreOptionVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreOptionVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreOptionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreOptionVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
