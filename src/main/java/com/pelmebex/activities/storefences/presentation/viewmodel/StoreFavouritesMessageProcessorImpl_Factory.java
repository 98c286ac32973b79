/*
 * Supplies StoreFavouritesMessageProcessorImpl instances to Dagger from four dependency providers.
 * create stores the providers, and get resolves each one and hands the values to newInstance,
 * which calls the processor's constructor. Arguments are positional and must stay in step with
 * that constructor.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel;

import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics;
import com.pelmebex.activities.storefences.domain.usecases.FindGeoFavouritesUseCase;
import com.pelmebex.activities.storefences.domain.usecases.GetStoreByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StoreFavouritesMessageProcessorImpl_Factory implements Factory<StoreFavouritesMessageProcessorImpl> {
  private final Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider;

  private final Provider<GetStoreByIdUseCase> getStoreByIdUseCaseProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<StorefencesAnalytics> storeFencesAnalyticsProvider;

  /**
   * Holds the providers unresolved, so building this factory creates none of the processor's
   * dependencies.
   */
  public StoreFavouritesMessageProcessorImpl_Factory(
      Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider,
      Provider<GetStoreByIdUseCase> getStoreByIdUseCaseProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<StorefencesAnalytics> storeFencesAnalyticsProvider) {
    this.findGeoFavouritesUseCaseProvider = findGeoFavouritesUseCaseProvider;
    this.getStoreByIdUseCaseProvider = getStoreByIdUseCaseProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.storeFencesAnalyticsProvider = storeFencesAnalyticsProvider;
  }

  @Override
  public StoreFavouritesMessageProcessorImpl get() {
    // Each call resolves all four providers afresh and returns a new processor. An exception from
    // any provider's get propagates, and no processor is built.
    return newInstance(findGeoFavouritesUseCaseProvider.get(), getStoreByIdUseCaseProvider.get(), userSecuredDataProvider.get(), storeFencesAnalyticsProvider.get());
  }

  public static StoreFavouritesMessageProcessorImpl_Factory create(
      Provider<FindGeoFavouritesUseCase> findGeoFavouritesUseCaseProvider,
      Provider<GetStoreByIdUseCase> getStoreByIdUseCaseProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<StorefencesAnalytics> storeFencesAnalyticsProvider) {
    // Nothing is validated here; a null provider is stored as given and would fail only when get
    // calls it.
    return new StoreFavouritesMessageProcessorImpl_Factory(findGeoFavouritesUseCaseProvider, getStoreByIdUseCaseProvider, userSecuredDataProvider, storeFencesAnalyticsProvider);
  }

  public static StoreFavouritesMessageProcessorImpl newInstance(
      FindGeoFavouritesUseCase findGeoFavouritesUseCase, GetStoreByIdUseCase getStoreByIdUseCase,
      UserSecuredData userSecuredData, StorefencesAnalytics storeFencesAnalytics) {
    // Can be used directly with already-built dependencies, bypassing the providers entirely.
    return new StoreFavouritesMessageProcessorImpl(findGeoFavouritesUseCase, getStoreByIdUseCase, userSecuredData, storeFencesAnalytics);
  }
}
