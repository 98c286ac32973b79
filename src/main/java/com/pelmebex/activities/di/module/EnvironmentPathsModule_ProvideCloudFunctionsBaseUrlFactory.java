/*
 * Supplies the cloud functions base HttpUrl to the dependency graph through one shared factory
 * instance. Both get and the static method read the URL from the singleton module object and
 * reject a null result.
 */
package com.pelmebex.activities.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class EnvironmentPathsModule_ProvideCloudFunctionsBaseUrlFactory implements Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideCloudFunctionsBaseUrl();
  }

  public static EnvironmentPathsModule_ProvideCloudFunctionsBaseUrlFactory create() {
    // The holder class is initialized only on first use, so the single instance is built lazily
    // and needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static HttpUrl provideCloudFunctionsBaseUrl() {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideCloudFunctionsBaseUrl());
  }

  private static final class InstanceHolder {
    private static final EnvironmentPathsModule_ProvideCloudFunctionsBaseUrlFactory INSTANCE = new EnvironmentPathsModule_ProvideCloudFunctionsBaseUrlFactory();
  }
}
