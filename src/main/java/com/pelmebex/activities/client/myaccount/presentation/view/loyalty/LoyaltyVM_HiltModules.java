/*
 * Registers LoyaltyVM with Hilt's view model lookup in two maps, both keyed by the LoyaltyVM
 * class. One map holds how to obtain the instance, the other marks the key as present.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.loyalty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoyaltyVM_HiltModules {
  private LoyaltyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts LoyaltyVM into the view model map as a ViewModel. The lazy class key means the class is
     * not loaded until that entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only records the key in the key set. The view model itself comes from the
     * bound map entry above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
