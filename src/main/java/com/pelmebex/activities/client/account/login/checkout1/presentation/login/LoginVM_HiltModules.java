/*
 * Registers LoginVM with Hilt's ViewModel lookup through two Dagger modules, both keyed by
 * LoginVM's class. BindsModule puts LoginVM into the ViewModel map, and KeyModule puts a true
 * entry into the key set that Hilt's ViewModel factory consults.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginVM_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private LoginVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
