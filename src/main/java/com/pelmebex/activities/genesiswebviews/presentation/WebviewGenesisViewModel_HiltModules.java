/*
 * Registers WebviewGenesisViewModel with Hilt. KeyModule adds its class key to the view model key
 * set. BindsModule binds the view model to ViewModel in the map under the same lazy class key, so
 * Hilt can look it up by class.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewGenesisViewModel_HiltModules {
  private WebviewGenesisViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        WebviewGenesisViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns true, as the editorial KeyModule does; Dagger stores this value under the
      // WebviewGenesisViewModel class key.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        WebviewGenesisViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(WebviewGenesisViewModel vm);

    private BindsModule() {
    }
  }
}
