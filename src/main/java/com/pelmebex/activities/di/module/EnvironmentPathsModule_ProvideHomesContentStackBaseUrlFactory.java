/*
 * Resolves the HttpUrl returned by EnvironmentPathsModule.provideHomesContentStackBaseUrl for the
 * Environment its provider yields, checking it is not null before returning it.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideHomesContentStackBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideHomesContentStackBaseUrlFactory implements Factory<HttpUrl> {
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideHomesContentStackBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    // Runs the provider and the module on every call; the factory holds no state beyond the
    // provider.
    return provideHomesContentStackBaseUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideHomesContentStackBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideHomesContentStackBaseUrlFactory(environmentProvider);
  }

  /**
   * Static so the lookup can be done directly with an Environment; the module is reached through
   * its INSTANCE field, so no module object is needed.
   */
  public static HttpUrl provideHomesContentStackBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideHomesContentStackBaseUrl(environment));
  }
}
