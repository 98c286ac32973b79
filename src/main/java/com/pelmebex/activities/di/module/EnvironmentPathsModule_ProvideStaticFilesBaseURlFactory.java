/*
 * Supplies the HttpUrl from EnvironmentPathsModule.provideStaticFilesBaseURl, which takes no
 * arguments, so unlike its sibling URL factories this one needs no Environment and holds no state.
 */
package com.pelmebex.activities.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

/**
 * Calls EnvironmentPathsModule.provideStaticFilesBaseURl on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class EnvironmentPathsModule_ProvideStaticFilesBaseURlFactory implements Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideStaticFilesBaseURl();
  }

  public static EnvironmentPathsModule_ProvideStaticFilesBaseURlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpUrl provideStaticFilesBaseURl() {
    return Preconditions.checkNotNullFromProvides(EnvironmentPathsModule.INSTANCE.provideStaticFilesBaseURl());
  }

  /**
   * Lazy holder: the shared factory is built when create() first touches this class, and JVM class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final EnvironmentPathsModule_ProvideStaticFilesBaseURlFactory INSTANCE = new EnvironmentPathsModule_ProvideStaticFilesBaseURlFactory();
  }
}
