/*
 * Builds StandardGarmentPriceFormatter objects, which need no dependencies. create() returns one
 * lazily made factory, but each get() still constructs a new formatter.
 */
package com.pelmebex.core.presentation.formatter.impl;

import dagger.internal.Factory;

public final class StandardGarmentPriceFormatter_Factory implements Factory<StandardGarmentPriceFormatter> {
  @Override
  public StandardGarmentPriceFormatter get() {
    return newInstance();
  }

  public static StandardGarmentPriceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StandardGarmentPriceFormatter newInstance() {
    return new StandardGarmentPriceFormatter();
  }

  /**
   * Initialised on the first call to create(), so one factory instance exists per loaded class.
   */
  private static final class InstanceHolder {
    private static final StandardGarmentPriceFormatter_Factory INSTANCE = new StandardGarmentPriceFormatter_Factory();
  }
}
