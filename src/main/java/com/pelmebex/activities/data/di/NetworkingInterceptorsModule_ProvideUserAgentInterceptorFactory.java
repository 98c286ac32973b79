/*
 * Supplies a UserAgentInterceptor built from an Android Context: get reads the Context from the
 * stored provider and passes it to the module singleton, and a null result is rejected.
 */
package com.pelmebex.activities.data.di;

import android.content.Context;

import com.pelmebex.core.network.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingInterceptorsModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  /**
   * Held as a provider so the Context is looked up when get runs, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  public NetworkingInterceptorsModule_ProvideUserAgentInterceptorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideUserAgentInterceptor(contextProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideUserAgentInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkingInterceptorsModule_ProvideUserAgentInterceptorFactory(contextProvider);
  }

  public static UserAgentInterceptor provideUserAgentInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideUserAgentInterceptor(context));
  }
}
