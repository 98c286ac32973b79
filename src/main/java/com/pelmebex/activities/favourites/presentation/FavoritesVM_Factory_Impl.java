/*
 * Adapts FavoritesVM_Factory to the FavoritesVM.Factory interface, so create(manager) forwards to
 * the delegate's get(manager).
 */
package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.domain.managers.FavouritesManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FavoritesVM_Factory_Impl implements FavoritesVM.Factory {
  private final FavoritesVM_Factory delegateFactory;

  FavoritesVM_Factory_Impl(FavoritesVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoritesVM create(FavouritesManager favouritesManager) {
    return delegateFactory.get(favouritesManager);
  }

  public static Provider<FavoritesVM.Factory> create(FavoritesVM_Factory delegateFactory) {
    // InstanceFactory wraps one fixed Impl, so every get on the returned provider yields that same
    // object. createFactoryProvider does the same but returns Dagger's own Provider type.
    return InstanceFactory.create(new FavoritesVM_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FavoritesVM.Factory> createFactoryProvider(
      FavoritesVM_Factory delegateFactory) {
    return InstanceFactory.create(new FavoritesVM_Factory_Impl(delegateFactory));
  }
}
