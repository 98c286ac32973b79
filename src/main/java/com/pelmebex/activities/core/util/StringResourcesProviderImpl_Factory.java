/*
 * Dagger Factory for StringResourcesProviderImpl, built from a single Android Context: create
 * stores the Context provider, and each get() resolves it and constructs a new instance through
 * newInstance.
 */
package com.pelmebex.activities.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourcesProviderImpl_Factory implements Factory<StringResourcesProviderImpl> {
  private final Provider<Context> contextProvider;

  public StringResourcesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourcesProviderImpl get() {
    // The Context is fetched from the provider at call time, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static StringResourcesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new StringResourcesProviderImpl_Factory(contextProvider);
  }

  public static StringResourcesProviderImpl newInstance(Context context) {
    return new StringResourcesProviderImpl(context);
  }
}
