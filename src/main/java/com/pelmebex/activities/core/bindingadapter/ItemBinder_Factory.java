/*
 * Builds ItemBinder objects from an ItemViewModelFactories value. create() stores the provider,
 * and each get() resolves it and calls the constructor through newInstance, giving a new binder
 * per call.
 */
package com.pelmebex.activities.core.bindingadapter;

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

  /**
   * Skips the provider so that a caller already holding the factories can build a binder directly.
   */
  public static ItemBinder newInstance(ItemViewModelFactories itemViewModelFactories) {
    return new ItemBinder(itemViewModelFactories);
  }
}
