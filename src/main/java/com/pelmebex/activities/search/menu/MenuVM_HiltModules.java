/*
 * Registers MenuVM with Hilt's view model support. One module adds MenuVM's class-name key to a
 * string set, and the other binds MenuVM into a ViewModel map under the same key.
 */
package com.pelmebex.activities.search.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuVM_HiltModules {
  private MenuVM_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so that both registrations refer to the same
      // entry.
      return "com.pelmebex.activities.search.menu.MenuVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.activities.search.menu.MenuVM")
    public abstract ViewModel binds(MenuVM vm);
  }
}
