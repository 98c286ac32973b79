/*
 * Supplies AlteredSizesServiceImpl objects to Dagger. create() wraps an AlteredSizesAPI provider
 * in a factory, and each get() asks that provider for an API and passes it to newInstance, which
 * only calls the service constructor.
 */
package com.pelmebex.activities.alteredsizes.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlteredSizesServiceImpl_Factory implements Factory<AlteredSizesServiceImpl> {
  private final Provider<AlteredSizesAPI> alteredSizesAPIProvider;

  public AlteredSizesServiceImpl_Factory(Provider<AlteredSizesAPI> alteredSizesAPIProvider) {
    this.alteredSizesAPIProvider = alteredSizesAPIProvider;
  }

  @Override
  public AlteredSizesServiceImpl get() {
    // The provider is asked again on every call, so whether services share one API depends on how
    // that provider is scoped.
    return newInstance(alteredSizesAPIProvider.get());
  }

  public static AlteredSizesServiceImpl_Factory create(
      Provider<AlteredSizesAPI> alteredSizesAPIProvider) {
    return new AlteredSizesServiceImpl_Factory(alteredSizesAPIProvider);
  }

  public static AlteredSizesServiceImpl newInstance(AlteredSizesAPI alteredSizesAPI) {
    return new AlteredSizesServiceImpl(alteredSizesAPI);
  }
}
