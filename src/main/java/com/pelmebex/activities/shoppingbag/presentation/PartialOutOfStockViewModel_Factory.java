/*
 * Builds PartialOutOfStockViewModel instances from two providers: a shopping bag repository and an
 * item-list manager factory typed for BagProductItem and BagItem. create() and the constructor
 * only store the providers. get() pulls one value from each provider and hands both to
 * newInstance(), which calls the view model's constructor. newInstance() can also be called
 * directly when the objects are already at hand.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.product.domain.model.BagItem;
import com.pelmebex.product.domain.model.BagProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialOutOfStockViewModel_Factory implements Factory<PartialOutOfStockViewModel> {
  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider;

  public PartialOutOfStockViewModel_Factory(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider) {
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public PartialOutOfStockViewModel get() {
    // Each call asks both providers again, so whether view models share a repository depends on
    // what the provider returns.
    return newInstance(shoppingBagRepositoryProvider.get(), itemListManagerFactoryProvider.get());
  }

  public static PartialOutOfStockViewModel_Factory create(
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<ItemListManagerFactory<BagProductItem, BagItem>> itemListManagerFactoryProvider) {
    return new PartialOutOfStockViewModel_Factory(shoppingBagRepositoryProvider, itemListManagerFactoryProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order: repository first, then the manager
   * factory.
   */
  public static PartialOutOfStockViewModel newInstance(ShoppingBagRepository shoppingBagRepository,
      ItemListManagerFactory<BagProductItem, BagItem> itemListManagerFactory) {
    return new PartialOutOfStockViewModel(shoppingBagRepository, itemListManagerFactory);
  }
}
