/*
 * Registers PersonalDataOverviewViewModel with Hilt's view-model lookup through two modules keyed
 * by the same class. BindsModule maps the key to the view model as a ViewModel, and KeyModule puts
 * that key into the key set Hilt consults to tell which classes it can inject.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDataOverviewViewModel_HiltModules {
  private PersonalDataOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataOverviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDataOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataOverviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
