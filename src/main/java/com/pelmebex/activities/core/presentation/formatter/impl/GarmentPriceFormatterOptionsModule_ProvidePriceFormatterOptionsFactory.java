/*
 * Supplies an optional GarmentPriceFormatter.Options by calling the module's
 * providePriceFormatterOptions with an Activity taken from its provider. The instance path through
 * get() and the static path both run the same null check. A module that returns null instead of an
 * Optional therefore fails here, not later inside a formatter.
 */
package com.pelmebex.activities.core.presentation.formatter.impl;

import android.app.Activity;

import com.google.common.base.Optional;
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GarmentPriceFormatterOptionsModule_ProvidePriceFormatterOptionsFactory implements Factory<Optional<GarmentPriceFormatter.Options>> {
  private final GarmentPriceFormatterOptionsModule module;

  private final Provider<Activity> activityProvider;

  public GarmentPriceFormatterOptionsModule_ProvidePriceFormatterOptionsFactory(
      GarmentPriceFormatterOptionsModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Optional<GarmentPriceFormatter.Options> get() {
    return providePriceFormatterOptions(module, activityProvider.get());
  }

  public static GarmentPriceFormatterOptionsModule_ProvidePriceFormatterOptionsFactory create(
      GarmentPriceFormatterOptionsModule module, Provider<Activity> activityProvider) {
    return new GarmentPriceFormatterOptionsModule_ProvidePriceFormatterOptionsFactory(module, activityProvider);
  }

  public static Optional<GarmentPriceFormatter.Options> providePriceFormatterOptions(
      GarmentPriceFormatterOptionsModule instance, Activity activity) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so a missing value
    // has to arrive as an absent Optional rather than as null.
    return Preconditions.checkNotNullFromProvides(instance.providePriceFormatterOptions(activity));
  }
}
