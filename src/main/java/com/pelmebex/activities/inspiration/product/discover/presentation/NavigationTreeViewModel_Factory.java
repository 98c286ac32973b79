package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import javax.inject.Provider;

/**
 * Builds a NavigationTreeViewModel from injected services plus the DiscoverCallbacks that the
 * caller supplies. Because of that argument it has no no-arg get() and does not implement Factory.
 */
public final class NavigationTreeViewModel_Factory {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  public NavigationTreeViewModel_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
  }

  public NavigationTreeViewModel get(DiscoverCallbacks parentViewModelCallbacks) {
    return newInstance(parentViewModelCallbacks, targetDestinationHelperProvider.get(), itemViewModelFactoriesProvider.get(), searchAnalyticsProvider.get());
  }

  public static NavigationTreeViewModel_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    return new NavigationTreeViewModel_Factory(targetDestinationHelperProvider, itemViewModelFactoriesProvider, searchAnalyticsProvider);
  }

  public static NavigationTreeViewModel newInstance(DiscoverCallbacks parentViewModelCallbacks,
      TargetDestinationHelper targetDestinationHelper,
      ItemViewModelFactories itemViewModelFactories, SearchAnalytics searchAnalytics) {
    return new NavigationTreeViewModel(parentViewModelCallbacks, targetDestinationHelper, itemViewModelFactories, searchAnalytics);
  }
}
