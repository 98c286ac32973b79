/*
 * Creates CatalogViewModel instances for Dagger from nine providers: saved state, a bag-item-count
 * use case, favorites, catalog filter loading, catalog data, filter configuration, preferences,
 * analytics, and a list-manager factory for catalog product items. The constructor and create()
 * only store the providers. get() resolves all nine in field order and hands them to newInstance,
 * which calls the view model constructor with the same order. Because newInstance always uses new,
 * every get() call produces a separate view model.
 */
package com.pelmebex.activities.catalog.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.catalog.domain.CatalogRepository;
import com.pelmebex.activities.catalog.domain.LoadCatalogFiltersUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.shoppingbag.domain.usecases.LoadBagItemCountUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.product.domain.model.CatalogItem;
import com.pelmebex.product.domain.model.CatalogProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Resolved inside get(), so each view model receives whatever handle the provider supplies when
   * that view model is built, not when this factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<LoadCatalogFiltersUseCase> loadFiltersProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The type arguments CatalogProductItem and CatalogItem are part of the binding key, so Dagger
   * treats an ItemListManagerFactory with other type arguments as a different dependency.
   */
  private final Provider<ItemListManagerFactory<CatalogProductItem, CatalogItem>> itemListManagerFactoryProvider;

  public CatalogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LoadCatalogFiltersUseCase> loadFiltersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ItemListManagerFactory<CatalogProductItem, CatalogItem>> itemListManagerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bagItemsFlowsProvider = bagItemsFlowsProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.loadFiltersProvider = loadFiltersProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // The arguments are positional, but all nine types differ, so a misordered argument fails to
    // compile rather than passing the wrong dependency. Any provider that throws aborts the whole
    // construction.
    return newInstance(savedStateHandleProvider.get(), bagItemsFlowsProvider.get(), favoritesRepositoryProvider.get(), loadFiltersProvider.get(), catalogRepositoryProvider.get(), filtersRepositoryProvider.get(), preferencesHelperProvider.get(), analyticsHelperProvider.get(), itemListManagerFactoryProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<LoadCatalogFiltersUseCase> loadFiltersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ItemListManagerFactory<CatalogProductItem, CatalogItem>> itemListManagerFactoryProvider) {
    return new CatalogViewModel_Factory(savedStateHandleProvider, bagItemsFlowsProvider, favoritesRepositoryProvider, loadFiltersProvider, catalogRepositoryProvider, filtersRepositoryProvider, preferencesHelperProvider, analyticsHelperProvider, itemListManagerFactoryProvider);
  }

  /**
   * Builds a view model from ready dependencies with no providers involved; adding a constructor
   * parameter means updating this method, get(), the fields and create() together.
   */
  public static CatalogViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadBagItemCountUseCase bagItemsFlows, FavoritesRepository favoritesRepository,
      LoadCatalogFiltersUseCase loadFilters, CatalogRepository catalogRepository,
      FilterConfigurationRepository filtersRepository, PreferencesHelper preferencesHelper,
      AnalyticsHelper analyticsHelper,
      ItemListManagerFactory<CatalogProductItem, CatalogItem> itemListManagerFactory) {
    return new CatalogViewModel(savedStateHandle, bagItemsFlows, favoritesRepository, loadFilters, catalogRepository, filtersRepository, preferencesHelper, analyticsHelper, itemListManagerFactory);
  }
}
