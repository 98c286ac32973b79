/*
 * Supplies the HttpUrl that EnvironmentPathsModule.provideGTMServerSideUrl picks for the
 * Environment its provider gives, and throws a NullPointerException instead of passing on a null.
 */
package com.pelmebex.activities.di.module;

import com.pelmebex.activities.domain.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideGTMServerSideUrl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideGTMServerSideUrlFactory implements Factory<HttpUrl> {
  /**
   * The only dependency; it is asked for an Environment on each get() rather than at construction,
   * so the factory can be built before any Environment exists.
   */
  private final Provider<Environment> environmentProvider;

  public EnvironmentPathsModule_ProvideGTMServerSideUrlFactory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideGTMServerSideUrl(environmentProvider.get());
  }

  public static EnvironmentPathsModule_ProvideGTMServerSideUrlFactory create(Provider<Environment> environmentProvider) {
    return new EnvironmentPathsModule_ProvideGTMServerSideUrlFactory(environmentProvider);
  }

  public static HttpUrl provideGTMServerSideUrl(Environment environment) {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideGTMServerSideUrl(environment));
  }
}
