/*
 * Declares two Dagger modules that register MyPurchaseDetailViewModel in Hilt's view model map.
 * BindsModule maps the class key to the view model instance typed as ViewModel. KeyModule adds the
 * same class key, with the value true, to the key set.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyPurchaseDetailViewModel_HiltModules {
  private MyPurchaseDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        MyPurchaseDetailViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MyPurchaseDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MyPurchaseDetailViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
