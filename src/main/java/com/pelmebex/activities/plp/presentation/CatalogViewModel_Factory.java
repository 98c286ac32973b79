/*
 * Builds CatalogViewModel for Dagger from ten providers: the saved-state handle, the bag item
 * count use case, the catalog filters use case, the catalog and filter configuration repositories,
 * the favourites manager, the feature switch, preferences, analytics and a list-manager factory
 * for SimpleProductItem. Hilt's ViewModel map, bound in CatalogViewModel_HiltModules, reaches this
 * factory when a CatalogViewModel is requested. The providers are stored at construction and only
 * resolved inside get(), which forwards the ten values to newInstance in constructor order.
 */
package com.pelmebex.activities.plp.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.plp.domain.CatalogRepository;
import com.pelmebex.activities.plp.domain.LoadBagItemCountUseCase;
import com.pelmebex.activities.plp.domain.LoadCatalogFiltersUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Provides the SavedStateHandle the view model reads and writes its saved state through; Hilt
   * supplies the handle for the view model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Despite its name, provides the LoadBagItemCountUseCase.
   */
  private final Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider;

  /**
   * Provides the LoadCatalogFiltersUseCase, whose catalog id is fixed when that use case is built.
   */
  private final Provider<LoadCatalogFiltersUseCase> loadFiltersProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The type argument ties the list manager factory to SimpleProductItem, so only a binding for
   * exactly that parameterised type satisfies it.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem>> itemListManagerFactoryProvider;

  public CatalogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider,
      Provider<LoadCatalogFiltersUseCase> loadFiltersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ItemListManagerFactory<SimpleProductItem>> itemListManagerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bagItemsFlowsProvider = bagItemsFlowsProvider;
    this.loadFiltersProvider = loadFiltersProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Resolves every provider on each call, in constructor order, and constructs a new view model;
    // reuse of a CatalogViewModel instance is left to the ViewModel store, not to this factory.
    return newInstance(savedStateHandleProvider.get(), bagItemsFlowsProvider.get(), loadFiltersProvider.get(), catalogRepositoryProvider.get(), filtersRepositoryProvider.get(), favouritesManagerProvider.get(), featureSwitchProvider.get(), preferencesHelperProvider.get(), analyticsHelperProvider.get(), itemListManagerFactoryProvider.get());
  }

  /**
   * Only wraps the ten providers; none of them is resolved until get().
   */
  public static CatalogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> bagItemsFlowsProvider,
      Provider<LoadCatalogFiltersUseCase> loadFiltersProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ItemListManagerFactory<SimpleProductItem>> itemListManagerFactoryProvider) {
    return new CatalogViewModel_Factory(savedStateHandleProvider, bagItemsFlowsProvider, loadFiltersProvider, catalogRepositoryProvider, filtersRepositoryProvider, favouritesManagerProvider, featureSwitchProvider, preferencesHelperProvider, analyticsHelperProvider, itemListManagerFactoryProvider);
  }

  /**
   * Parameter types all differ, so a reordering here fails to compile; adding a constructor
   * parameter requires updating the fields, the constructor, create, get and this method together.
   */
  public static CatalogViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadBagItemCountUseCase bagItemsFlows, LoadCatalogFiltersUseCase loadFilters,
      CatalogRepository catalogRepository, FilterConfigurationRepository filtersRepository,
      FavouritesManager favouritesManager, FeatureSwitch featureSwitch,
      PreferencesHelper preferencesHelper, AnalyticsHelper analyticsHelper,
      ItemListManagerFactory<SimpleProductItem> itemListManagerFactory) {
    return new CatalogViewModel(savedStateHandle, bagItemsFlows, loadFilters, catalogRepository, filtersRepository, favouritesManager, featureSwitch, preferencesHelper, analyticsHelper, itemListManagerFactory);
  }
}
