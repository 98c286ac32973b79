/*
 * Builds ShoppingBagCrossSellingsViewModel instances from five providers: two recommendation use
 * cases, the shopping bag and saved products repositories, and an item-list manager factory typed
 * for SimpleProductItem and SimpleItem. create() and the constructor only store the providers.
 * get() fetches one value from each provider in constructor order and passes them to
 * newInstance(), which calls the view model's constructor. newInstance() can also be used directly
 * when the dependencies already exist.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.activities.shoppingbag.domain.usecases.GetShoppingBagRecommendationsUseCase;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagCrossSellingsViewModel_Factory implements Factory<ShoppingBagCrossSellingsViewModel> {
  /**
   * Supplies the first constructor argument. Its type differs from the second use case's, so
   * swapping the two would not compile.
   */
  private final Provider<GetShoppingBagRecommendationsUseCase> getShoppingBagRecommendationsUseCaseProvider;

  /**
   * A GetCollaborativeRecommendationsUseCase provider, passed as the second constructor argument
   * under the name getEmptyBagRecommendationsUseCase.
   */
  private final Provider<GetCollaborativeRecommendationsUseCase> getEmptyBagRecommendationsUseCaseProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<SavedProductsRepository> savedProductsRepositoryProvider;

  /**
   * The generic arguments must match what the view model's constructor expects; a factory typed
   * for other item classes would not compile here.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  public ShoppingBagCrossSellingsViewModel_Factory(
      Provider<GetShoppingBagRecommendationsUseCase> getShoppingBagRecommendationsUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getEmptyBagRecommendationsUseCaseProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    this.getShoppingBagRecommendationsUseCaseProvider = getShoppingBagRecommendationsUseCaseProvider;
    this.getEmptyBagRecommendationsUseCaseProvider = getEmptyBagRecommendationsUseCaseProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.savedProductsRepositoryProvider = savedProductsRepositoryProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public ShoppingBagCrossSellingsViewModel get() {
    // Each call fetches from all five providers, so two view models share a dependency only if its
    // provider returns the same object.
    return newInstance(getShoppingBagRecommendationsUseCaseProvider.get(), getEmptyBagRecommendationsUseCaseProvider.get(), shoppingBagRepositoryProvider.get(), savedProductsRepositoryProvider.get(), itemListManagerFactoryProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is fetched until get().
   */
  public static ShoppingBagCrossSellingsViewModel_Factory create(
      Provider<GetShoppingBagRecommendationsUseCase> getShoppingBagRecommendationsUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getEmptyBagRecommendationsUseCaseProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<SavedProductsRepository> savedProductsRepositoryProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    return new ShoppingBagCrossSellingsViewModel_Factory(getShoppingBagRecommendationsUseCaseProvider, getEmptyBagRecommendationsUseCaseProvider, shoppingBagRepositoryProvider, savedProductsRepositoryProvider, itemListManagerFactoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with the two repositories
   * third and fourth.
   */
  public static ShoppingBagCrossSellingsViewModel newInstance(
      GetShoppingBagRecommendationsUseCase getShoppingBagRecommendationsUseCase,
      GetCollaborativeRecommendationsUseCase getEmptyBagRecommendationsUseCase,
      ShoppingBagRepository shoppingBagRepository,
      SavedProductsRepository savedProductsRepository,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory) {
    return new ShoppingBagCrossSellingsViewModel(getShoppingBagRecommendationsUseCase, getEmptyBagRecommendationsUseCase, shoppingBagRepository, savedProductsRepository, itemListManagerFactory);
  }
}
