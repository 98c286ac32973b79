/*
 * Builds ShoppingBagViewModel objects for Dagger. The constructor stores fifteen providers, get()
 * resolves each of them, and newInstance passes the results to the view model constructor in one
 * fixed argument order. create() is the static entry point that wraps a set of providers in a new
 * factory. newInstance can also be called directly by code that already holds resolved
 * dependencies. The only state is the set of final provider fields, which are assigned once at
 * construction and only read afterwards.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.ComputeShoppingBagStockUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.GetAvailableLikesUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.GetPurchaseConditionsUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.SaveProductUseCase;
import com.pelmebex.activities.shoppingbag.domain.usecases.UndoRemoveFromCartUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.product.domain.model.BagItem;
import com.pelmebex.product.domain.model.BagProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no view model of its own, so every get() call returns a newly constructed
 * ShoppingBagViewModel.
 */
public final class ShoppingBagViewModel_Factory implements Factory<ShoppingBagViewModel> {
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<AddToBagUseCase> addToBagUseCaseProvider;

  private final Provider<BagSessionRepository> bagSessionRepositoryProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ComputeShoppingBagStockUseCase> computeShoppingBagStockUseCaseProvider;

  private final Provider<UndoRemoveFromCartUseCase> undoRemoveFromCartUseCaseProvider;

  private final Provider<SaveProductUseCase> saveProductUseCaseProvider;

  private final Provider<SavedProductsRepository> savedProductsRepositoryProvider;

  private final Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider;

  private final Provider<GetPurchaseConditionsUseCase> getPurchaseConditionsUseCaseProvider;

  /**
   * The name speaks of a flow, but the provider yields a GetAvailableLikesUseCase, which becomes
   * the thirteenth constructor argument.
   */
  private final Provider<GetAvailableLikesUseCase> availableLikesFlowProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The type arguments BagProductItem and BagItem must match the view model constructor's
   * parameter, so the binding behind this provider has to be declared with exactly these two
   * types.
   */
  private final Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates no
   * dependencies; a provider that fails does so only when get() runs.
   */
  public ShoppingBagViewModel_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<BagSessionRepository> bagSessionRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ComputeShoppingBagStockUseCase> computeShoppingBagStockUseCaseProvider,
      Provider<UndoRemoveFromCartUseCase> undoRemoveFromCartUseCaseProvider,
      Provider<SaveProductUseCase> saveProductUseCaseProvider,
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider,
      Provider<GetPurchaseConditionsUseCase> getPurchaseConditionsUseCaseProvider,
      Provider<GetAvailableLikesUseCase> availableLikesFlowProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
    this.bagSessionRepositoryProvider = bagSessionRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.computeShoppingBagStockUseCaseProvider = computeShoppingBagStockUseCaseProvider;
    this.undoRemoveFromCartUseCaseProvider = undoRemoveFromCartUseCaseProvider;
    this.saveProductUseCaseProvider = saveProductUseCaseProvider;
    this.savedProductsRepositoryProvider = savedProductsRepositoryProvider;
    this.trackCartChangesUseCaseProvider = trackCartChangesUseCaseProvider;
    this.getPurchaseConditionsUseCaseProvider = getPurchaseConditionsUseCaseProvider;
    this.availableLikesFlowProvider = availableLikesFlowProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public ShoppingBagViewModel get() {
    // Resolves all fifteen providers anew on each call, from left to right in argument order.
    // Whether two calls share a dependency object depends on the scope of the binding behind each
    // provider, not on this class. If any provider throws, the exception propagates and no view
    // model is built.
    return newInstance(featureSwitchProvider.get(), shoppingBagRepositoryProvider.get(), addToBagUseCaseProvider.get(), bagSessionRepositoryProvider.get(), snackbarManagerProvider.get(), analyticsHelperProvider.get(), computeShoppingBagStockUseCaseProvider.get(), undoRemoveFromCartUseCaseProvider.get(), saveProductUseCaseProvider.get(), savedProductsRepositoryProvider.get(), trackCartChangesUseCaseProvider.get(), getPurchaseConditionsUseCaseProvider.get(), availableLikesFlowProvider.get(), userRepositoryProvider.get(), itemListManagerFactoryProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and always returns a
   * fresh factory; nothing is cached between calls.
   */
  public static ShoppingBagViewModel_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<AddToBagUseCase> addToBagUseCaseProvider,
      Provider<BagSessionRepository> bagSessionRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ComputeShoppingBagStockUseCase> computeShoppingBagStockUseCaseProvider,
      Provider<UndoRemoveFromCartUseCase> undoRemoveFromCartUseCaseProvider,
      Provider<SaveProductUseCase> saveProductUseCaseProvider,
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<TrackCartChangesUseCase> trackCartChangesUseCaseProvider,
      Provider<GetPurchaseConditionsUseCase> getPurchaseConditionsUseCaseProvider,
      Provider<GetAvailableLikesUseCase> availableLikesFlowProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider) {
    return new ShoppingBagViewModel_Factory(featureSwitchProvider, shoppingBagRepositoryProvider, addToBagUseCaseProvider, bagSessionRepositoryProvider, snackbarManagerProvider, analyticsHelperProvider, computeShoppingBagStockUseCaseProvider, undoRemoveFromCartUseCaseProvider, saveProductUseCaseProvider, savedProductsRepositoryProvider, trackCartChangesUseCaseProvider, getPurchaseConditionsUseCaseProvider, availableLikesFlowProvider, userRepositoryProvider, itemListManagerFactoryProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, without any providers. Every
   * parameter has a distinct type, so if the order here drifts from ShoppingBagViewModel's
   * constructor, the mismatch fails to compile rather than silently swapping two arguments.
   */
  public static ShoppingBagViewModel newInstance(FeatureSwitch featureSwitch,
      ShoppingBagRepository shoppingBagRepository, AddToBagUseCase addToBagUseCase,
      BagSessionRepository bagSessionRepository, SnackbarManager snackbarManager,
      AnalyticsHelper analyticsHelper,
      ComputeShoppingBagStockUseCase computeShoppingBagStockUseCase,
      UndoRemoveFromCartUseCase undoRemoveFromCartUseCase, SaveProductUseCase saveProductUseCase,
      SavedProductsRepository savedProductsRepository,
      TrackCartChangesUseCase trackCartChangesUseCase,
      GetPurchaseConditionsUseCase getPurchaseConditionsUseCase,
      GetAvailableLikesUseCase availableLikesFlow, UserRepository userRepository,
      ItemListManagerFactory<BagProductItem, BagItem> itemListManagerFactory) {
    // Passes the arguments through unchanged, with no null checks, so any null supplied by a
    // caller reaches the view model constructor as is.
    return new ShoppingBagViewModel(featureSwitch, shoppingBagRepository, addToBagUseCase, bagSessionRepository, snackbarManager, analyticsHelper, computeShoppingBagStockUseCase, undoRemoveFromCartUseCase, saveProductUseCase, savedProductsRepository, trackCartChangesUseCase, getPurchaseConditionsUseCase, availableLikesFlow, userRepository, itemListManagerFactory);
  }
}
