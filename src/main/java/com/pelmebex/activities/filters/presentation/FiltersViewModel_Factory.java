/*
 * Builds FiltersViewModel objects from a Navigator provider and a FilterConfigurationRepository
 * provider. get() resolves both in constructor order and passes them to newInstance(), which calls
 * the constructor, so every call returns a new view model.
 */
package com.pelmebex.activities.filters.presentation;

import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Holds the FilterConfigurationRepository domain interface, not a concrete class, so the binding
   * chooses the implementation.
   */
  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  public FiltersViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Both providers are resolved on every call, and any exception they throw stops the view model
    // from being constructed.
    return newInstance(navigatorProvider.get(), filtersRepositoryProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider) {
    return new FiltersViewModel_Factory(navigatorProvider, filtersRepositoryProvider);
  }

  public static FiltersViewModel newInstance(Navigator navigator,
      FilterConfigurationRepository filtersRepository) {
    return new FiltersViewModel(navigator, filtersRepository);
  }
}
