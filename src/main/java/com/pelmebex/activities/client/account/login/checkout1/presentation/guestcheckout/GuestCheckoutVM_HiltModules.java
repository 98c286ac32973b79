/*
 * Registers GuestCheckoutVM with Hilt's view-model maps, keyed by its class. KeyModule adds the
 * class to the key set with a true marker. BindsModule maps the same class key to GuestCheckoutVM
 * as a ViewModel.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestCheckoutVM_HiltModules {
  /**
   * The private constructor stops instantiation, since the class only groups the two modules.
   */
  private GuestCheckoutVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuestCheckoutVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuestCheckoutVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GuestCheckoutVM vm);
  }
}
