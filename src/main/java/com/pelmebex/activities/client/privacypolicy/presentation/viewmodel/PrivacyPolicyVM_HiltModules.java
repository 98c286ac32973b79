/*
 * Registers PrivacyPolicyVM through two Dagger modules. One binds the view model into a map of
 * ViewModel keyed by its class name, and the other adds the same name to a set of strings.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyPolicyVM_HiltModules {
  private PrivacyPolicyVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM")
    public abstract ViewModel binds(PrivacyPolicyVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmebex.activities.client.privacypolicy.presentation.viewmodel.PrivacyPolicyVM";
    }
  }
}
