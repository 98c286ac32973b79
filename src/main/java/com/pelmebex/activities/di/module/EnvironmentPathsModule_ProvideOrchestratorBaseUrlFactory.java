/*
 * Returns what EnvironmentPathsModule.provideOrchestratorBaseUrl gives for the Environment its
 * provider supplies; a null answer is turned into a NullPointerException rather than handed on.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideOrchestratorBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideOrchestratorBaseUrlFactory implements Factory<HttpUrl> {
  /**
   * Stored as a provider rather than a value, so the Environment is looked up at each get() and
   * never at construction.
   */
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideOrchestratorBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideOrchestratorBaseUrl(environmentProvider.get());
  }

  /**
   * Builds a new factory per call; nothing here is shared between factories.
   */
  public static EnvironmentPathsModule_ProvideOrchestratorBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideOrchestratorBaseUrlFactory(environmentProvider);
  }

  public static HttpUrl provideOrchestratorBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideOrchestratorBaseUrl(environment));
  }
}
