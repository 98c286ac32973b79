/*
 * Supplies BrandSelectDestinations to the Dagger graph through one shared factory whose get builds
 * a new instance with the no-argument constructor on every call, so nothing is cached between
 * calls.
 */
package com.pelmebex.activities.inspiration.product.brandselect.navigation;

import dagger.internal.Factory;

public final class BrandSelectDestinations_Factory implements Factory<BrandSelectDestinations> {
  @Override
  public BrandSelectDestinations get() {
    return newInstance();
  }

  public static BrandSelectDestinations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandSelectDestinations newInstance() {
    return new BrandSelectDestinations();
  }

  private static final class InstanceHolder {
    private static final BrandSelectDestinations_Factory INSTANCE = new BrandSelectDestinations_Factory();
  }
}
