/*
 * Registers WebviewCheckoutGenesisViewModel with Hilt's view-model lookup through two modules,
 * both keyed by the view model's class.
 */
package com.pelmebex.activities.checkout.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebviewCheckoutGenesisViewModel_HiltModules {
  /**
   * The outer class is only a holder for the two modules, so it is never instantiated.
   */
  private WebviewCheckoutGenesisViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model into the ViewModel map under its class key, so Hilt can build it
   * on request.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebviewCheckoutGenesisViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebviewCheckoutGenesisViewModel vm);
  }

  /**
   * Adds the class to Hilt's key set. The returned true only marks presence.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebviewCheckoutGenesisViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
