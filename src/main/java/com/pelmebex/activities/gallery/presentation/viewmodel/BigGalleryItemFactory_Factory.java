/*
 * Builds BigGalleryItemFactory instances for dependency injection from thirteen providers that are
 * stored when the factory is constructed. The static create method wraps the constructor. get()
 * turns the stored providers into constructor arguments, and newInstance performs the actual
 * construction, so get(), then newInstance, then the BigGalleryItemFactory constructor is the path
 * each request takes. Four dependencies are resolved when get() runs; the other nine are handed
 * over still wrapped, so BigGalleryItemFactory decides when to ask them for a value. The stored
 * providers are the only state kept between calls.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel;

import android.content.Context;

import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase;
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.gallery.domain.usecase.FetchUpdateGarmentSizesUseCase;
import com.pelmebex.activities.inspiration.product.analytic.GallerySwiperAnalytics;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigGalleryItemFactory_Factory implements Factory<BigGalleryItemFactory> {
  /**
   * The constructor only stores these providers and never asks any of them for a value, so
   * building this factory creates none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider;

  private final Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<GallerySwiperAnalytics> swiperAnalyticsProvider;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Parameters follow the order of BigGalleryItemFactory's constructor, and get(), create and
   * newInstance repeat that same order, so adding or removing a dependency means changing all four
   * signatures in step.
   */
  public BigGalleryItemFactory_Factory(Provider<Context> contextProvider,
      Provider<MangoTracker> trackerProvider, Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GallerySwiperAnalytics> swiperAnalyticsProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.addItemToBagUseCaseProvider = addItemToBagUseCaseProvider;
    this.checkBagLimitsUseCaseProvider = checkBagLimitsUseCaseProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.swiperAnalyticsProvider = swiperAnalyticsProvider;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.garmentUpdateUseCaseProvider = garmentUpdateUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BigGalleryItemFactory get() {
    // Calls get() on the add-to-bag, bag-limit, favourites and target-destination providers right
    // away, so any failure creating those surfaces from this call. Context, tracker and the seven
    // remaining dependencies are passed as Provider objects. Each call constructs a new
    // BigGalleryItemFactory. Whether the four resolved values are fresh or shared between calls
    // depends on how their providers are scoped.
    return newInstance(contextProvider, trackerProvider, addItemToBagUseCaseProvider.get(), checkBagLimitsUseCaseProvider.get(), favouritesManagerProvider.get(), targetDestinationHelperProvider.get(), swiperAnalyticsProvider, getProductInfoUseCaseProvider, garmentUpdateUseCaseProvider, settingsRepositoryProvider, featureSwitchProvider, shoppingBagRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same thirteen providers in
   * the same order; it adds no caching and no checks.
   */
  public static BigGalleryItemFactory_Factory create(Provider<Context> contextProvider,
      Provider<MangoTracker> trackerProvider, Provider<AddItemToBagUseCase> addItemToBagUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GallerySwiperAnalytics> swiperAnalyticsProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BigGalleryItemFactory_Factory(contextProvider, trackerProvider, addItemToBagUseCaseProvider, checkBagLimitsUseCaseProvider, favouritesManagerProvider, targetDestinationHelperProvider, swiperAnalyticsProvider, getProductInfoUseCaseProvider, garmentUpdateUseCaseProvider, settingsRepositoryProvider, featureSwitchProvider, shoppingBagRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Lets code that already holds the four resolved values build the object directly. The mix of
   * plain values and Provider parameters mirrors the BigGalleryItemFactory constructor, where
   * Context, tracker and the last seven dependencies stay wrapped in Provider.
   */
  public static BigGalleryItemFactory newInstance(Provider<Context> context,
      Provider<MangoTracker> tracker, AddItemToBagUseCase addItemToBagUseCase,
      CheckBagLimitsUseCase checkBagLimitsUseCase, FavouritesManager favouritesManager,
      TargetDestinationHelper targetDestinationHelper,
      Provider<GallerySwiperAnalytics> swiperAnalytics,
      Provider<GetProductInfoUseCase> getProductInfoUseCase,
      Provider<FetchUpdateGarmentSizesUseCase> garmentUpdateUseCase,
      Provider<SettingsRepository> settingsRepository, Provider<FeatureSwitch> featureSwitch,
      Provider<ShoppingBagRepository> shoppingBagRepository,
      Provider<AnalyticsHelper> analyticsHelper) {
    return new BigGalleryItemFactory(context, tracker, addItemToBagUseCase, checkBagLimitsUseCase, favouritesManager, targetDestinationHelper, swiperAnalytics, getProductInfoUseCase, garmentUpdateUseCase, settingsRepository, featureSwitch, shoppingBagRepository, analyticsHelper);
  }
}
