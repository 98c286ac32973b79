/*
 * Registers SearchVM with Hilt's view model support. KeyModule adds SearchVM's class-name string
 * to a set, and BindsModule maps the same string to SearchVM as a ViewModel.
 */
package com.pelmebex.activities.search.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVM_HiltModules {
  private SearchVM_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds, so that the set entry and the map entry
      // name the same view model.
      return "com.pelmebex.activities.search.search.SearchVM";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.pelmebex.activities.search.search.SearchVM")
    public abstract ViewModel binds(SearchVM vm);
  }
}
