/*
 * Supplies BarcodeDestinations through dagger's Factory. It stores a TargetDestinationHelper
 * provider and resolves it on each get call.
 */
package com.pelmebex.activities.inspiration.product.navigation;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeDestinations_Factory implements Factory<BarcodeDestinations> {
  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  public BarcodeDestinations_Factory(
      Provider<TargetDestinationHelper> destinationsHelperProvider) {
    this.destinationsHelperProvider = destinationsHelperProvider;
  }

  @Override
  public BarcodeDestinations get() {
    return newInstance(destinationsHelperProvider.get());
  }

  public static BarcodeDestinations_Factory create(
      Provider<TargetDestinationHelper> destinationsHelperProvider) {
    return new BarcodeDestinations_Factory(destinationsHelperProvider);
  }

  public static BarcodeDestinations newInstance(TargetDestinationHelper destinationsHelper) {
    return new BarcodeDestinations(destinationsHelper);
  }
}
