/*
 * Registers BenefitDetailViewModel with Hilt's view-model maps through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule binds the injected instance into the
 * ViewModel map under the same class key.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.benefit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BenefitDetailViewModel_HiltModules {
  private BenefitDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BenefitDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks presence; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BenefitDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BenefitDetailViewModel vm);
  }
}
