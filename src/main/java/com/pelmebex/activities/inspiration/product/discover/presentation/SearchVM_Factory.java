/*
 * Supplies SearchVM instances through dagger's Factory interface by resolving eight providers on
 * every get call and passing the results to newInstance. create and the constructor only store the
 * providers, and no value is fetched until get runs. Two different SearchAnalytics types are
 * involved. One is imported from the brand search package, and the other is named in full from the
 * search base domain package. They are kept apart because they occupy separate parameter slots.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.inspiration.product.discover.domain.usecase.ApplyFiltersUseCase;
import com.pelmebex.activities.inspiration.product.discover.domain.usecase.SearchClothesUseCase;
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory<SearchVM>, the graph can call get with no arguments. Every
 * dependency must therefore come from a provider.
 */
public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<SearchClothesUseCase> searchUseCaseProvider;

  private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * This provider yields the brand search SearchAnalytics. It fills the fifth constructor slot.
   */
  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  /**
   * This provider yields the search base domain SearchAnalytics. It is written with its full
   * package name because the short name is already taken by the import. It fills the sixth slot.
   */
  private final Provider<com.pelmebex.activities.search.base.domain.SearchAnalytics> gaSearchAnalyticsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<MangoTracker> trackerProvider;

  /**
   * The parameter order here is the order that get later uses to call newInstance.
   */
  public SearchVM_Factory(Provider<SearchClothesUseCase> searchUseCaseProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<com.pelmebex.activities.search.base.domain.SearchAnalytics> gaSearchAnalyticsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<MangoTracker> trackerProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.applyFiltersUseCaseProvider = applyFiltersUseCaseProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.gaSearchAnalyticsProvider = gaSearchAnalyticsProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchVM get() {
    // A new SearchVM is built on every call, and each provider is asked once per call. Whether the
    // underlying objects are shared therefore depends on provider scoping, not on this factory.
    return newInstance(searchUseCaseProvider.get(), applyFiltersUseCaseProvider.get(), itemViewModelFactoriesProvider.get(), targetDestinationHelperProvider.get(), searchAnalyticsProvider.get(), gaSearchAnalyticsProvider.get(), textFormatterProvider.get(), trackerProvider.get());
  }

  /**
   * This is a static counterpart to the constructor, with the same provider order.
   */
  public static SearchVM_Factory create(Provider<SearchClothesUseCase> searchUseCaseProvider,
      Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<com.pelmebex.activities.search.base.domain.SearchAnalytics> gaSearchAnalyticsProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<MangoTracker> trackerProvider) {
    return new SearchVM_Factory(searchUseCaseProvider, applyFiltersUseCaseProvider, itemViewModelFactoriesProvider, targetDestinationHelperProvider, searchAnalyticsProvider, gaSearchAnalyticsProvider, textFormatterProvider, trackerProvider);
  }

  /**
   * This lets callers with ready-made dependencies construct SearchVM directly. Swapping the two
   * SearchAnalytics arguments would still need a matching type in each slot.
   */
  public static SearchVM newInstance(SearchClothesUseCase searchUseCase,
      ApplyFiltersUseCase applyFiltersUseCase, ItemViewModelFactories itemViewModelFactories,
      TargetDestinationHelper targetDestinationHelper, SearchAnalytics searchAnalytics,
      com.pelmebex.activities.search.base.domain.SearchAnalytics gaSearchAnalytics,
      TextFormatter textFormatter, MangoTracker tracker) {
    return new SearchVM(searchUseCase, applyFiltersUseCase, itemViewModelFactories, targetDestinationHelper, searchAnalytics, gaSearchAnalytics, textFormatter, tracker);
  }
}
