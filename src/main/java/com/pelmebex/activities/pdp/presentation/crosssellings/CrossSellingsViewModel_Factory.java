/*
 * Builds CrossSellingsViewModel instances for Dagger. Four Providers are stored at construction,
 * and each get() call pulls one value from every Provider and passes them to newInstance, which
 * calls the view model constructor. create only wraps the Providers without resolving them, so no
 * dependency is built until get() runs.
 */
package com.pelmebex.activities.pdp.presentation.crosssellings;

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.pdp.domain.model.GetCrossSellingsProductsUseCase;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSellingsViewModel_Factory implements Factory<CrossSellingsViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved at get() time; whether a
   * Provider returns a shared or a new object depends on its own binding.
   */
  private final Provider<GetCrossSellingsProductsUseCase> getCrossSellingsProductsUseCaseProvider;

  private final Provider<LastSeenRepo> lastSeenRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  public CrossSellingsViewModel_Factory(
      Provider<GetCrossSellingsProductsUseCase> getCrossSellingsProductsUseCaseProvider,
      Provider<LastSeenRepo> lastSeenRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    this.getCrossSellingsProductsUseCaseProvider = getCrossSellingsProductsUseCaseProvider;
    this.lastSeenRepositoryProvider = lastSeenRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public CrossSellingsViewModel get() {
    // Arguments are resolved left to right in constructor order, so a Provider that throws stops
    // construction before the view model exists; every successful call returns a new
    // CrossSellingsViewModel.
    return newInstance(getCrossSellingsProductsUseCaseProvider.get(), lastSeenRepositoryProvider.get(), featureSwitchProvider.get(), itemListManagerFactoryProvider.get());
  }

  public static CrossSellingsViewModel_Factory create(
      Provider<GetCrossSellingsProductsUseCase> getCrossSellingsProductsUseCaseProvider,
      Provider<LastSeenRepo> lastSeenRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    return new CrossSellingsViewModel_Factory(getCrossSellingsProductsUseCaseProvider, lastSeenRepositoryProvider, featureSwitchProvider, itemListManagerFactoryProvider);
  }

  /**
   * Static, so callers that already hold the four values can build the view model directly without
   * any Provider.
   */
  public static CrossSellingsViewModel newInstance(
      GetCrossSellingsProductsUseCase getCrossSellingsProductsUseCase,
      LastSeenRepo lastSeenRepository, FeatureSwitch featureSwitch,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory) {
    return new CrossSellingsViewModel(getCrossSellingsProductsUseCase, lastSeenRepository, featureSwitch, itemListManagerFactory);
  }
}
