/*
 * Dagger factory that builds an ExchangesReturnsTextBuilderImpl around a single
 * StringResourcesProvider. It resolves that provider on every get() call and passes the result
 * through newInstance to the constructor.
 */
package com.pelmebex.activities.client.mypurchases.data;

import com.pelmebex.core.util.StringResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangesReturnsTextBuilderImpl_Factory implements Factory<ExchangesReturnsTextBuilderImpl> {
  /**
   * Despite its name, this field holds a Provider of StringResourcesProvider. get() must be called
   * on it to obtain the resources object itself.
   */
  private final Provider<StringResourcesProvider> stringResourcesProvider;

  public ExchangesReturnsTextBuilderImpl_Factory(
      Provider<StringResourcesProvider> stringResourcesProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public ExchangesReturnsTextBuilderImpl get() {
    return newInstance(stringResourcesProvider.get());
  }

  public static ExchangesReturnsTextBuilderImpl_Factory create(
      Provider<StringResourcesProvider> stringResourcesProvider) {
    return new ExchangesReturnsTextBuilderImpl_Factory(stringResourcesProvider);
  }

  public static ExchangesReturnsTextBuilderImpl newInstance(
      StringResourcesProvider stringResourcesProvider) {
    return new ExchangesReturnsTextBuilderImpl(stringResourcesProvider);
  }
}
