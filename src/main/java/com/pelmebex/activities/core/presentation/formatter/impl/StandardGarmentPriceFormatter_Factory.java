/*
 * Creates StandardGarmentPriceFormatter objects from an optional Options value. get() reads the
 * Optional from its provider on each call and hands it over unchanged. Whether options are present
 * is settled by that binding, not here.
 */
package com.pelmebex.activities.core.presentation.formatter.impl;

import com.google.common.base.Optional;
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardGarmentPriceFormatter_Factory implements Factory<StandardGarmentPriceFormatter> {
  private final Provider<Optional<GarmentPriceFormatter.Options>> formatterOptionsProvider;

  public StandardGarmentPriceFormatter_Factory(
      Provider<Optional<GarmentPriceFormatter.Options>> formatterOptionsProvider) {
    this.formatterOptionsProvider = formatterOptionsProvider;
  }

  @Override
  public StandardGarmentPriceFormatter get() {
    return newInstance(formatterOptionsProvider.get());
  }

  public static StandardGarmentPriceFormatter_Factory create(
      Provider<Optional<GarmentPriceFormatter.Options>> formatterOptionsProvider) {
    return new StandardGarmentPriceFormatter_Factory(formatterOptionsProvider);
  }

  /**
   * Takes the Optional wrapper itself, not the Options inside it, so direct callers must pass an
   * Optional, present or absent.
   */
  public static StandardGarmentPriceFormatter newInstance(
      Optional<GarmentPriceFormatter.Options> formatterOptions) {
    return new StandardGarmentPriceFormatter(formatterOptions);
  }
}
