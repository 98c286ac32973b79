/*
 * Looks up the HttpUrl chosen by EnvironmentPathsModule.provideHelpContentStackBaseUrl for an
 * Environment: get() asks its provider for the Environment and hands it to the module object,
 * whose answer must not be null.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideHelpContentStackBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideHelpContentStackBaseUrlFactory implements Factory<HttpUrl> {
  /**
   * Held as a provider, so each get() sees the Environment the provider yields at that moment.
   */
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideHelpContentStackBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideHelpContentStackBaseUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideHelpContentStackBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideHelpContentStackBaseUrlFactory(environmentProvider);
  }

  /**
   * A null from the module raises a NullPointerException here, so callers of get() never see a
   * null HttpUrl.
   */
  public static HttpUrl provideHelpContentStackBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideHelpContentStackBaseUrl(environment));
  }
}
