/*
 * Registers EditorialWebviewGenesisViewModel in Hilt's view model map. KeyModule adds the class as
 * a key to the key set. BindsModule maps the same class key to the view model, typed as ViewModel,
 * so Hilt can find it by class.
 */
package com.pelmebex.activities.genesiswebviews.editorials;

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
public final class EditorialWebviewGenesisViewModel_HiltModules {
  private EditorialWebviewGenesisViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        EditorialWebviewGenesisViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Reached through KeyModule_ProvideFactory, whose get() and provide() both return this same
      // true.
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
        EditorialWebviewGenesisViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(EditorialWebviewGenesisViewModel vm);

    private BindsModule() {
    }
  }
}
