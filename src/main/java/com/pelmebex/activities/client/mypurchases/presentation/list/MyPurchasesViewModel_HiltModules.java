/*
 * Registers MyPurchasesViewModel in two maps keyed by its class. BindsModule maps the class to the
 * view model exposed as a ViewModel. KeyModule adds the same class to a key set with a constant
 * value, so a lookup can tell the view model is available.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyPurchasesViewModel_HiltModules {
  private MyPurchasesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyPurchasesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPurchasesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyPurchasesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the presence of the key in the set carries meaning.
      return true;
    }
  }
}
