/*
 * Registers AccountPersonalizationViewModel with Hilt's view model support through two Dagger
 * modules that both use the lazy class key. BindsModule maps that key to the view model as a
 * ViewModel.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountPersonalizationViewModel_HiltModules {
  private AccountPersonalizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountPersonalizationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPersonalizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountPersonalizationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // KeyModule adds the same class key to the key set, with the constant true as its value.
      return true;
    }
  }
}
