/*
 * Maps an Environment to the app gateway base HttpUrl by way of EnvironmentPathsModule, reached
 * through its INSTANCE field, so no module object is stored here.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideAppGatewayBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideAppGatewayBaseUrlFactory implements Factory<HttpUrl> {
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideAppGatewayBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    // Environment lookup first, then the module call, then the null check in
    // provideAppGatewayBaseUrl; each step runs anew on every call.
    return provideAppGatewayBaseUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideAppGatewayBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideAppGatewayBaseUrlFactory(environmentProvider);
  }

  /**
   * Callable with an Environment in hand, without any factory.
   */
  public static HttpUrl provideAppGatewayBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideAppGatewayBaseUrl(environment));
  }
}
