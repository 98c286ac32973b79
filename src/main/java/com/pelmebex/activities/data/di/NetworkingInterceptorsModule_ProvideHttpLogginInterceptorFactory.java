/*
 * Supplies the HTTP logging interceptor to the injection graph by asking the singleton module
 * object on each get call and rejecting a null result.
 */
package com.pelmebex.activities.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkingInterceptorsModule_ProvideHttpLogginInterceptorFactory
    implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideHttpLogginInterceptor();
  }

  public static NetworkingInterceptorsModule_ProvideHttpLogginInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideHttpLogginInterceptor() {
    return Preconditions.checkNotNullFromProvides(
        NetworkingInterceptorsModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The nested holder creates the one shared instance lazily, through class initialization, on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final NetworkingInterceptorsModule_ProvideHttpLogginInterceptorFactory INSTANCE =
        new NetworkingInterceptorsModule_ProvideHttpLogginInterceptorFactory();
  }
}
