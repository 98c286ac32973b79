/*
 * Builds ProductDetailViewModel instances from eleven providers, from a SavedStateHandle through a
 * WebViewURLUtils. The constructor and create only store the providers. get resolves every
 * provider once per call, in declaration order, and passes the results to newInstance. newInstance
 * is the only place the view model constructor is called.
 */
package com.pelmebex.activities.pdp.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.lastseen.domain.usecase.AddToLastSeenUseCase;
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository;
import com.pelmebex.activities.shoppingbag.domain.usecases.LoadBagItemCountUseCase;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.product.domain.GetStocksForColorsUseCase;
import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadBagItemCountUseCase> loadBagItemCountUseCaseProvider;

  private final Provider<AddToLastSeenUseCase> addToLastSeenUseCaseProvider;

  private final Provider<GetStocksForColorsUseCase> getStocksForColorsUseCaseProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The view model takes the CrossSellingsRepository itself. GetCrossSellingsProductsUseCase,
   * which pairs that repository type with a FeatureSwitch, is not among these dependencies.
   */
  private final Provider<CrossSellingsRepository> crossSellingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * GetCrossSellingsProductsUseCase is also built from a FeatureSwitch. The view model gets its
   * own from this provider, and whether the two are the same object depends on how the binding is
   * scoped.
   */
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  /**
   * Every parameter has a distinct type. A misordered argument here, in create or in newInstance
   * therefore fails to compile instead of miswiring a dependency.
   */
  public ProductDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> loadBagItemCountUseCaseProvider,
      Provider<AddToLastSeenUseCase> addToLastSeenUseCaseProvider,
      Provider<GetStocksForColorsUseCase> getStocksForColorsUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadBagItemCountUseCaseProvider = loadBagItemCountUseCaseProvider;
    this.addToLastSeenUseCaseProvider = addToLastSeenUseCaseProvider;
    this.getStocksForColorsUseCaseProvider = getStocksForColorsUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.crossSellingsRepositoryProvider = crossSellingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Each call builds a new view model and calls get on all eleven providers in order. A provider
    // that creates objects does so once per view model, and a failing provider stops creation at
    // that point.
    return newInstance(savedStateHandleProvider.get(), loadBagItemCountUseCaseProvider.get(), addToLastSeenUseCaseProvider.get(), getStocksForColorsUseCaseProvider.get(), productRepositoryProvider.get(), crossSellingsRepositoryProvider.get(), favoritesRepositoryProvider.get(), analyticsHelperProvider.get(), featureSwitchProvider.get(), navigatorProvider.get(), webViewURLUtilsProvider.get());
  }

  /**
   * Only stores the providers. A dependency that cannot be produced fails later, in get, when the
   * view model is created, not here.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadBagItemCountUseCase> loadBagItemCountUseCaseProvider,
      Provider<AddToLastSeenUseCase> addToLastSeenUseCaseProvider,
      Provider<GetStocksForColorsUseCase> getStocksForColorsUseCaseProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new ProductDetailViewModel_Factory(savedStateHandleProvider, loadBagItemCountUseCaseProvider, addToLastSeenUseCaseProvider, getStocksForColorsUseCaseProvider, productRepositoryProvider, crossSellingsRepositoryProvider, favoritesRepositoryProvider, analyticsHelperProvider, featureSwitchProvider, navigatorProvider, webViewURLUtilsProvider);
  }

  /**
   * Callers holding plain objects can build the view model here without any providers.
   */
  public static ProductDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadBagItemCountUseCase loadBagItemCountUseCase,
      AddToLastSeenUseCase addToLastSeenUseCase,
      GetStocksForColorsUseCase getStocksForColorsUseCase, ProductRepository productRepository,
      CrossSellingsRepository crossSellingsRepository, FavoritesRepository favoritesRepository,
      AnalyticsHelper analyticsHelper, FeatureSwitch featureSwitch, Navigator navigator,
      WebViewURLUtils webViewURLUtils) {
    return new ProductDetailViewModel(savedStateHandle, loadBagItemCountUseCase, addToLastSeenUseCase, getStocksForColorsUseCase, productRepository, crossSellingsRepository, favoritesRepository, analyticsHelper, featureSwitch, navigator, webViewURLUtils);
  }
}
