/*
 * Registers MenuVM with the view-model map in two places: a key-set entry marking its class, and a
 * binding that exposes a MenuVM instance as a ViewModel.
 */
package com.pelmebex.activities.search.menu.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuVM_HiltModules {
  private MenuVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is only a marker; the entry's presence under MenuVM's class key is what
     * counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps MenuVM's class key to the MenuVM instance typed as ViewModel, with no extra
     * construction logic.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuVM vm);
  }
}
