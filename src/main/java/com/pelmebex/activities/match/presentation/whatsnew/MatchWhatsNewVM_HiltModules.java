/*
 * Registers MatchWhatsNewVM with Hilt's view-model lookup. BindsModule binds it into the ViewModel
 * map, and KeyModule adds its class to the key set; both use the same LazyClassKey.
 */
package com.pelmebex.activities.match.presentation.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MatchWhatsNewVM_HiltModules {
  private MatchWhatsNewVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MatchWhatsNewVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchWhatsNewVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchWhatsNewVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry carries meaning; the value is always true.
      return true;
    }
  }
}
