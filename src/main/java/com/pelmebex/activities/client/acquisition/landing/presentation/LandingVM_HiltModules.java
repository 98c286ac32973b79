/*
 * Registers LandingVM in Hilt's view model maps. BindsModule maps the LandingVM class key to the
 * LandingVM binding, and KeyModule adds the same key to the key set with the value true.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandingVM_HiltModules {
  private LandingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LandingVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandingVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here. The returned boolean carries no other
      // information.
      return true;
    }
  }
}
