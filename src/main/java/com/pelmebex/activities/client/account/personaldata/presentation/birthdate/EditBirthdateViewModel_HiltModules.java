/*
 * Registers EditBirthdateViewModel with Hilt's view model map through two modules. BindsModule
 * exposes it as a ViewModel under its class key. KeyModule adds the same key to the key set that
 * marks the class as an injectable view model.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.birthdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBirthdateViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder from being instantiated; only its nested
   * modules are used.
   */
  private EditBirthdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBirthdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBirthdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBirthdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
