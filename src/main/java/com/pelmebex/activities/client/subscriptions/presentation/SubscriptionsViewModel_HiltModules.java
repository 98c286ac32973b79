/*
 * Registers SubscriptionsViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds its class key to the HiltViewModelMap key set, and BindsModule maps the same key
 * to the instance as a ViewModel.
 */
package com.pelmebex.activities.client.subscriptions.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubscriptionsViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private SubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubscriptionsViewModel.class)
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
    @LazyClassKey(SubscriptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionsViewModel vm);
  }
}
