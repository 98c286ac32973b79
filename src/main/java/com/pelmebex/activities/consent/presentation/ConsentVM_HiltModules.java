/*
 * Holds the two Hilt modules that register ConsentVM for view-model lookup: one binds the class
 * into the ViewModel map and the other adds its key to the key set.
 */
package com.pelmebex.activities.consent.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsentVM_HiltModules {
  private ConsentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ConsentVM as a ViewModel under its class key, and the lazy key lets the class stay
     * unloaded until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConsentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so only the presence of the ConsentVM key in the set carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConsentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
