/*
 * Supplies StoreFavouritesStateMergerImpl instances. The merger takes no dependencies, so one
 * shared factory, held in a lazily loaded holder class, serves every caller, while each get still
 * builds a new merger.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class StoreFavouritesStateMergerImpl_Factory implements Factory<StoreFavouritesStateMergerImpl> {
  @Override
  public StoreFavouritesStateMergerImpl get() {
    return newInstance();
  }

  public static StoreFavouritesStateMergerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFavouritesStateMergerImpl newInstance() {
    return new StoreFavouritesStateMergerImpl();
  }

  private static final class InstanceHolder {
    private static final StoreFavouritesStateMergerImpl_Factory INSTANCE = new StoreFavouritesStateMergerImpl_Factory();
  }
}
