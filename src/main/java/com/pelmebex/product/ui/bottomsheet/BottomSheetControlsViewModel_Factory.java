/*
 * Supplies BottomSheetControlsViewModel instances to dependency injection from ten providers: the
 * product repository, cart-change tracking, colour and size stock lookups, snackbar display,
 * adding to the bag, analytics, navigation, web view URLs and feature switches. The constructor or
 * create() stores the providers, get() resolves them and forwards the values to newInstance(), and
 * newInstance() calls the ViewModel constructor. The providers are the factory's only state, and
 * they are fixed when it is built.
 */
package com.pelmebex.product.ui.bottomsheet;

import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.product.domain.GetStocksForColorsUseCase;
import com.pelmebex.product.domain.GetStocksForSizesUseCase;
import com.pelmebex.product.domain.ProductRepository;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetControlsViewModel_Factory implements Factory<BottomSheetControlsViewModel> {
  /**
   * There is one final provider per ViewModel dependency, each set once, so a single factory
   * instance can be reused for every ViewModel it builds.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TrackCartChangesUseCase> trackCartChangesProvider;

  private final Provider<GetStocksForColorsUseCase> getStocksForColorsProvider;

  private final Provider<GetStocksForSizesUseCase> getStocksForSizesProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AddToBagUseCase> addToBagUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * The providers are only stored here; none is resolved until get(), so building the factory
   * creates none of the ten dependencies.
   */
  public BottomSheetControlsViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesProvider,
      Provider<GetStocksForColorsUseCase> getStocksForColorsProvider,
      Provider<GetStocksForSizesUseCase> getStocksForSizesProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.trackCartChangesProvider = trackCartChangesProvider;
    this.getStocksForColorsProvider = getStocksForColorsProvider;
    this.getStocksForSizesProvider = getStocksForSizesProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public BottomSheetControlsViewModel get() {
    // Resolves all ten providers left to right in constructor order before constructing anything,
    // so an exception from any provider leaves no partly built ViewModel; each call builds a new
    // BottomSheetControlsViewModel.
    return newInstance(productRepositoryProvider.get(), trackCartChangesProvider.get(), getStocksForColorsProvider.get(), getStocksForSizesProvider.get(), snackbarManagerProvider.get(), addToBagUseCaseProvider.get(), analyticsHelperProvider.get(), navigatorProvider.get(), webViewURLUtilsProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; it matches calling the constructor directly
   * and adds no caching.
   */
  public static BottomSheetControlsViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesProvider,
      Provider<GetStocksForColorsUseCase> getStocksForColorsProvider,
      Provider<GetStocksForSizesUseCase> getStocksForSizesProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new BottomSheetControlsViewModel_Factory(productRepositoryProvider, trackCartChangesProvider, getStocksForColorsProvider, getStocksForSizesProvider, snackbarManagerProvider, addToBagUseCaseProvider, analyticsHelperProvider, navigatorProvider, webViewURLUtilsProvider, featureSwitchProvider);
  }

  /**
   * Passes the arguments by position to the ViewModel constructor, so their order must match it;
   * the ten parameter types all differ, so a mismatch shows up as a compile error rather than a
   * swapped dependency.
   */
  public static BottomSheetControlsViewModel newInstance(ProductRepository productRepository,
      TrackCartChangesUseCase trackCartChanges,
      GetStocksForColorsUseCase getStocksForColors,
      GetStocksForSizesUseCase getStocksForSizes, SnackbarManager snackbarManager,
      AddToBagUseCase addToBagUseCase, AnalyticsHelper analyticsHelper, Navigator navigator,
      WebViewURLUtils webViewURLUtils, FeatureSwitch featureSwitch) {
    return new BottomSheetControlsViewModel(productRepository, trackCartChanges, getStocksForColors, getStocksForSizes, snackbarManager, addToBagUseCase, analyticsHelper, navigator, webViewURLUtils, featureSwitch);
  }
}
