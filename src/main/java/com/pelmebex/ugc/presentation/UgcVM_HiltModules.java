/*
 * Registers UgcVM with Hilt in two parts. BindsModule puts UgcVM into a map of ViewModel keyed by
 * its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.pelmebex.ugc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UgcVM_HiltModules {
  /**
   * Private constructors on the outer class and both modules keep them from being instantiated;
   * only their static or abstract members are used.
   */
  private UgcVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.ugc.presentation.UgcVM")
    public abstract ViewModel binds(UgcVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey on binds, so the key set and the map name UgcVM the same way.
      return "com.pelmebex.ugc.presentation.UgcVM";
    }
  }
}
