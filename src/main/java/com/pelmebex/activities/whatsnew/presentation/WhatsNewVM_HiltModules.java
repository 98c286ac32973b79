/*
 * Declares two Dagger modules keyed by the same WhatsNewVM class name. KeyModule adds the name to
 * a Set<String>, and BindsModule puts WhatsNewVM into a Map<String, ViewModel> under that name, so
 * the two strings must stay identical.
 */
package com.pelmebex.activities.whatsnew.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhatsNewVM_HiltModules {
  private WhatsNewVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelmebex.activities.whatsnew.presentation.WhatsNewVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.activities.whatsnew.presentation.WhatsNewVM")
    public abstract ViewModel binds(WhatsNewVM vm);
  }
}
