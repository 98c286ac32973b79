/*
 * Registers ReturnsMethodsVM with Hilt's view-model lookup through two Dagger modules. BindsModule
 * maps the class key to the view model instance, and KeyModule records the same key in a key set.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReturnsMethodsVM_HiltModules {
  private ReturnsMethodsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReturnsMethodsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnsMethodsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReturnsMethodsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters to the key set; the value is always the constant
      // true.
      return true;
    }
  }
}
