/*
 * Registers EditGenderViewModel with Hilt. BindsModule places it in the view model map as a
 * ViewModel under its class key. KeyModule puts that key into the key set that marks the class as
 * injectable.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.gender;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditGenderViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation of the outer holder; only the nested modules are
   * used.
   */
  private EditGenderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditGenderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditGenderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditGenderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
