/*
 * Supplies ShowDiscoverUseCase objects. On each request it resolves a ShopManager from its
 * provider and passes it to the constructor.
 */
package com.pelmebex.activities.presentation.home.domain.usecase;

import com.pelmebex.activities.domain.managers.ShopManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDiscoverUseCase_Factory implements Factory<ShowDiscoverUseCase> {
  private final Provider<ShopManager> shopManagerProvider;

  public ShowDiscoverUseCase_Factory(Provider<ShopManager> shopManagerProvider) {
    this.shopManagerProvider = shopManagerProvider;
  }

  @Override
  public ShowDiscoverUseCase get() {
    // A new use case is built on every get(). Only the ShopManager may be reused, depending on how
    // its provider is scoped.
    return newInstance(shopManagerProvider.get());
  }

  public static ShowDiscoverUseCase_Factory create(Provider<ShopManager> shopManagerProvider) {
    return new ShowDiscoverUseCase_Factory(shopManagerProvider);
  }

  public static ShowDiscoverUseCase newInstance(ShopManager shopManager) {
    return new ShowDiscoverUseCase(shopManager);
  }
}
