/*
 * Supplies SearchResultViewModel objects to Dagger from ten stored providers: preferences, the
 * filter and favorites repositories, an item list manager factory, analytics, the filter
 * configuration use case, navigation, two search repositories and a feature switch. create() and
 * the constructor only store the providers. get() resolves all ten when called and passes them to
 * newInstance, which calls the view model constructor. The constructor, create() and newInstance
 * take their parameters in one shared order, and get() reads the providers in that order, so
 * adding or reordering a dependency means changing all four together.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.search.results.domain.repository.SearchRepository;
import com.pelmebex.activities.search.searcher.domain.GetProductFilterConfigurationUseCase;
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<PreferencesHelper> preferenceProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Typed to the SimpleProductItem and SimpleItem pairing, so only a binding for exactly that
   * parameterisation satisfies it.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Two search repositories are injected. This one has the SearchRepository type, and
   * internalRepositoryProvider below has the ProductSearchRepository type. They are separate
   * bindings and are passed in separate parameter positions.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ProductSearchRepository> internalRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers, so none of the ten dependencies is created while the factory itself
   * is built.
   */
  public SearchResultViewModel_Factory(Provider<PreferencesHelper> preferenceProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider,
      Provider<Navigator> navigatorProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductSearchRepository> internalRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.preferenceProvider = preferenceProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getProductFilterConfigurationProvider = getProductFilterConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.internalRepositoryProvider = internalRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // Resolves every provider on each call and returns a new view model. If any provider throws,
    // the exception propagates and no view model is returned.
    return newInstance(preferenceProvider.get(), filtersRepositoryProvider.get(), favoritesRepositoryProvider.get(), itemFactoryProvider.get(), analyticsHelperProvider.get(), getProductFilterConfigurationProvider.get(), navigatorProvider.get(), searchRepositoryProvider.get(), internalRepositoryProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same ten providers in the
   * same order.
   */
  public static SearchResultViewModel_Factory create(Provider<PreferencesHelper> preferenceProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductSearchRepository> internalRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new SearchResultViewModel_Factory(preferenceProvider, filtersRepositoryProvider, favoritesRepositoryProvider, itemFactoryProvider, analyticsHelperProvider, getProductFilterConfigurationProvider, navigatorProvider, searchRepositoryProvider, internalRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Takes ready dependencies and skips the providers. get() is exactly this call, with each
   * provider resolved first.
   */
  public static SearchResultViewModel newInstance(PreferencesHelper preference,
      FilterConfigurationRepository filtersRepository, FavoritesRepository favoritesRepository,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemFactory,
      AnalyticsHelper analyticsHelper,
      GetProductFilterConfigurationUseCase getProductFilterConfiguration, Navigator navigator,
      SearchRepository searchRepository, ProductSearchRepository internalRepository,
      FeatureSwitch featureSwitch) {
    return new SearchResultViewModel(preference, filtersRepository, favoritesRepository, itemFactory, analyticsHelper, getProductFilterConfiguration, navigator, searchRepository, internalRepository, featureSwitch);
  }
}
