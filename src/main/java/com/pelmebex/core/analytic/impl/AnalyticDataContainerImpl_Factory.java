/*
 * Builds an AnalyticDataContainerImpl from an Android Context. get asks the context provider for a
 * Context and passes it to newInstance, which constructs a new container on every call.
 */
package com.pelmebex.core.analytic.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticDataContainerImpl_Factory implements Factory<AnalyticDataContainerImpl> {
  private final Provider<Context> contextProvider;

  public AnalyticDataContainerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticDataContainerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider, so no Context is requested until get runs.
   */
  public static AnalyticDataContainerImpl_Factory create(Provider<Context> contextProvider) {
    return new AnalyticDataContainerImpl_Factory(contextProvider);
  }

  public static AnalyticDataContainerImpl newInstance(Context context) {
    return new AnalyticDataContainerImpl(context);
  }
}
