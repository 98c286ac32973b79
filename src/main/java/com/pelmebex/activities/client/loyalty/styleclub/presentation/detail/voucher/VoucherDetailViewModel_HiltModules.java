/*
 * Registers VoucherDetailViewModel with Hilt's view model maps through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model, exposed as a ViewModel. Both use the same LazyClassKey so the two entries line up.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoucherDetailViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules and is never
   * created.
   */
  private VoucherDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoucherDetailViewModel.class)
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
    @LazyClassKey(VoucherDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherDetailViewModel vm);
  }
}
