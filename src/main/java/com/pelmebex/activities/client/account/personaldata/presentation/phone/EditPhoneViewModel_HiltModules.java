/*
 * Registers EditPhoneViewModel with Hilt's view-model lookup. BindsModule places it in the
 * ViewModel map under its class key, and KeyModule adds the same key to the key set that marks the
 * class injectable.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditPhoneViewModel_HiltModules {
  private EditPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry exists to contribute the class key.
      return true;
    }
  }
}
