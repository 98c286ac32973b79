/*
 * These two Hilt modules register PersonalDataVM in the view-model map. BindsModule maps the
 * PersonalDataVM class key to the view-model instance, and KeyModule adds the same key to the key
 * set with the value true.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalDataVM_HiltModules {
  /**
   * The private constructor keeps this class as a holder that only groups the two nested modules.
   */
  private PersonalDataVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalDataVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
