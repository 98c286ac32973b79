/*
 * Stateless Dagger factory for FavouriteItemVMFactory. create() returns one shared factory held in
 * a lazy holder class, while each get() or newInstance() call builds a new FavouriteItemVMFactory.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel;

import dagger.internal.Factory;

public final class FavouriteItemVMFactory_Factory implements Factory<FavouriteItemVMFactory> {
  @Override
  public FavouriteItemVMFactory get() {
    return newInstance();
  }

  public static FavouriteItemVMFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouriteItemVMFactory newInstance() {
    return new FavouriteItemVMFactory();
  }

  private static final class InstanceHolder {
    private static final FavouriteItemVMFactory_Factory INSTANCE = new FavouriteItemVMFactory_Factory();
  }
}
