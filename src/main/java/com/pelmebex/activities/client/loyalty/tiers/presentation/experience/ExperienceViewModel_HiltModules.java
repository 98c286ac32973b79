/*
 * Registers ExperienceViewModel with Hilt's view model map in two parts: BindsModule maps the
 * class key to the view model binding, and KeyModule adds true under the same key to the key set.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExperienceViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two modules and is never instantiated.
   */
  private ExperienceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExperienceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExperienceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExperienceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
