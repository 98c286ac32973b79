/*
 * Registers NotifyMeViewModel with Hilt's view model support through two Dagger modules keyed by
 * the view model class. BindsModule maps the class to the constructed view model, and KeyModule
 * puts the same class in a key set.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotifyMeViewModel_HiltModules {
  private NotifyMeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotifyMeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotifyMeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotifyMeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence, and the class key carries the meaning.
      return true;
    }
  }
}
