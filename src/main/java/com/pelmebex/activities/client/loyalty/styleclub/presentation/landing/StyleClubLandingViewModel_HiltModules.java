/*
 * Registers StyleClubLandingViewModel with Hilt's view model maps. KeyModule adds the class to the
 * key set, and BindsModule maps the same class key to the view model as a ViewModel. Both use the
 * same LazyClassKey, so the two entries match.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleClubLandingViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules.
   */
  private StyleClubLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleClubLandingViewModel.class)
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
    @LazyClassKey(StyleClubLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleClubLandingViewModel vm);
  }
}
