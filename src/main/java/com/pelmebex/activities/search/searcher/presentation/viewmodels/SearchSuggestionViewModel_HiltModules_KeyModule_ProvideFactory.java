/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() boxes and returns the true
 * value that the module adds to the key set.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels;

import dagger.internal.Factory;

public final class SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the one instance that InstanceHolder creates lazily.
   */
  public static SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchSuggestionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
