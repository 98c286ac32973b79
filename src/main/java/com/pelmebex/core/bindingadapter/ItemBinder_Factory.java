/*
 * Creates ItemBinder objects from an ItemViewModelFactories instance that is resolved from its
 * provider each time get is called. newInstance takes that instance directly when building by
 * hand.
 */
package com.pelmebex.core.bindingadapter;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemBinder_Factory implements Factory<ItemBinder> {
  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  public ItemBinder_Factory(Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
  }

  @Override
  public ItemBinder get() {
    return newInstance(itemViewModelFactoriesProvider.get());
  }

  public static ItemBinder_Factory create(
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider) {
    return new ItemBinder_Factory(itemViewModelFactoriesProvider);
  }

  public static ItemBinder newInstance(ItemViewModelFactories itemViewModelFactories) {
    return new ItemBinder(itemViewModelFactories);
  }
}
