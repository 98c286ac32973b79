/*
 * Registers CreateAccountVM with Hilt's view model lookup in two Dagger modules. BindsModule adds
 * the view model to the ViewModel map under a lazy class key. KeyModule adds the same class key to
 * the key set with a true value.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateAccountVM_HiltModules {
  private CreateAccountVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAccountVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
