/*
 * Supplies DefaultNavigationItemsMapper to Dagger through one shared factory that holds no state;
 * its get builds a new mapper each time with the no-argument constructor.
 */
package com.pelmebex.activities.inspiration.product.discover.data.impl;

import dagger.internal.Factory;

public final class DefaultNavigationItemsMapper_Factory implements Factory<DefaultNavigationItemsMapper> {
  @Override
  public DefaultNavigationItemsMapper get() {
    return newInstance();
  }

  public static DefaultNavigationItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultNavigationItemsMapper newInstance() {
    return new DefaultNavigationItemsMapper();
  }

  /**
   * Initialised only when create is first called.
   */
  private static final class InstanceHolder {
    private static final DefaultNavigationItemsMapper_Factory INSTANCE = new DefaultNavigationItemsMapper_Factory();
  }
}
