/*
 * Builds CloudtestInterceptor instances, each constructed with the Environment the stored provider
 * returns when get is called.
 */
package com.pelmebex.activities.data.remote;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudtestInterceptor_Factory implements Factory<CloudtestInterceptor> {
  private final Provider<Environment> environmentProvider;

  public CloudtestInterceptor_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CloudtestInterceptor get() {
    return newInstance(environmentProvider.get());
  }

  public static CloudtestInterceptor_Factory create(Provider<Environment> environmentProvider) {
    // Returns a new factory each time, because the provider is per-caller state.
    return new CloudtestInterceptor_Factory(environmentProvider);
  }

  public static CloudtestInterceptor newInstance(Environment environment) {
    // Direct constructor call, used by get and by code that already has an Environment.
    return new CloudtestInterceptor(environment);
  }
}
