/*
 * Registers CheckoutIdentificationViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the class into the ViewModel map, and KeyModule adds the same lazy
 * class key to the key set, so the two entries line up.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckoutIdentificationViewModel_HiltModules {
  private CheckoutIdentificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutIdentificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutIdentificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutIdentificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the key is present; the class key is what the lookup uses.
      return true;
    }
  }
}
