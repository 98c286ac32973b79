/*
 * Derives the API shop base HttpUrl from an Environment: get() pulls the Environment from its
 * provider and passes it to the EnvironmentPathsModule object, which picks the URL; a null URL
 * ends in a NullPointerException.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideApiShopBaseUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideApiShopBaseUrlFactory implements Factory<HttpUrl> {
  /**
   * Resolved again on every get(), so a provider that returns a different Environment would change
   * the URL returned.
   */
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideApiShopBaseUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideApiShopBaseUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideApiShopBaseUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideApiShopBaseUrlFactory(environmentProvider);
  }

  public static HttpUrl provideApiShopBaseUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideApiShopBaseUrl(environment));
  }
}
