/*
 * Feeds the Environment from its provider into EnvironmentPathsModule.provideShopBaseUrl and
 * returns the resulting HttpUrl, failing with a NullPointerException if it is null.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideShopBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideShopBaseUrlFactory implements Factory<HttpUrl> {
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideShopBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    // Both steps run on each call; with an unscoped binding, every injection repeats the
    // Environment lookup and the module call.
    return provideShopBaseUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideShopBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideShopBaseUrlFactory(environmentProvider);
  }

  /**
   * Usable directly by code that already has an Environment.
   */
  public static HttpUrl provideShopBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideShopBaseUrl(environment));
  }
}
