/*
 * Registers OnboardingVM in Hilt's view model map. BindsModule binds an OnboardingVM as a
 * ViewModel entry under the OnboardingVM.class key, and KeyModule adds the same key to the key set
 * with the value true.
 */
package com.pelmebex.activities.onboarding.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingVM_HiltModules {
  private OnboardingVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
