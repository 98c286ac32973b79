/*
 * Registers NotifyMeVM in Hilt's view-model map through two Dagger modules. KeyModule puts the
 * class key into the key set, and BindsModule maps the same LazyClassKey to the view model as a
 * ViewModel, so both entries share one key.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotifyMeVM_HiltModules {
  /**
   * The private constructor prevents instances, since the class only groups the nested modules.
   */
  private NotifyMeVM_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotifyMeVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no information; the entry exists for its NotifyMeVM key.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract Binds method reuses NotifyMeVM's own binding and needs no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotifyMeVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotifyMeVM vm);
  }
}
