/*
 * Adds NegativeFeedbackVM to Hilt's view-model map. BindsModule binds the concrete view model as a
 * ViewModel under its class key. KeyModule records that same class key in the key set. The map
 * entry and the key-set entry must share the key for the lookup to match.
 */
package com.pelmebex.activities.match.presentation.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NegativeFeedbackVM_HiltModules {
  private NegativeFeedbackVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NegativeFeedbackVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NegativeFeedbackVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NegativeFeedbackVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; this constant just fills in the entry's value.
      return true;
    }
  }
}
