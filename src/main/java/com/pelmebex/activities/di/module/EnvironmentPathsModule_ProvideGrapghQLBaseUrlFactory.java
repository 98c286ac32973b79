/*
 * Turns the current Environment into the base HttpUrl returned by
 * EnvironmentPathsModule.provideGrapghQLBaseUrl; the factory adds only the provider lookup and a
 * non-null check.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideGrapghQLBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideGrapghQLBaseUrlFactory implements Factory<HttpUrl> {
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideGrapghQLBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    // Two calls yield whatever the module returns for two separate Environment lookups.
    return provideGrapghQLBaseUrl(environmentProvider.get());
  }

  /**
   * create() and the constructor do the same thing; neither touches the provider, so no
   * Environment is resolved until get().
   */
  public static EnvironmentPathsModule_ProvideGrapghQLBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideGrapghQLBaseUrlFactory(environmentProvider);
  }

  public static HttpUrl provideGrapghQLBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideGrapghQLBaseUrl(environment));
  }
}
