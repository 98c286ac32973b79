/*
 * Dagger factory for BrandNavigationMenuAdapter.NavigationMenuAdapterFactory, which needs no
 * dependencies. create() always returns one shared factory object. get() and newInstance() build a
 * new NavigationMenuAdapterFactory on every call.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import dagger.internal.Factory;

public final class BrandNavigationMenuAdapter_NavigationMenuAdapterFactory_Factory implements Factory<BrandNavigationMenuAdapter.NavigationMenuAdapterFactory> {
  @Override
  public BrandNavigationMenuAdapter.NavigationMenuAdapterFactory get() {
    return newInstance();
  }

  public static BrandNavigationMenuAdapter_NavigationMenuAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandNavigationMenuAdapter.NavigationMenuAdapterFactory newInstance() {
    return new BrandNavigationMenuAdapter.NavigationMenuAdapterFactory();
  }

  /**
   * Holder class defers building the shared factory until create() first reads INSTANCE; JVM class
   * initialization makes that happen once, without locking.
   */
  private static final class InstanceHolder {
    private static final BrandNavigationMenuAdapter_NavigationMenuAdapterFactory_Factory INSTANCE = new BrandNavigationMenuAdapter_NavigationMenuAdapterFactory_Factory();
  }
}
