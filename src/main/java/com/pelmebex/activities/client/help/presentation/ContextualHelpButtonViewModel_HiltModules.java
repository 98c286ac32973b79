/*
 * Registers ContextualHelpButtonViewModel with Hilt's ViewModel maps. BindsModule puts the
 * instance into a ViewModel map keyed by its class, and KeyModule puts the same class key into the
 * key set.
 */
package com.pelmebex.activities.client.help.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContextualHelpButtonViewModel_HiltModules {
  private ContextualHelpButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContextualHelpButtonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContextualHelpButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContextualHelpButtonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
