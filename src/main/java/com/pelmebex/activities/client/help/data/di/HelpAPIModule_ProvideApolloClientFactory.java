/*
 * Supplies the Apollo GraphQL client for the help feature. get() reads a URL, an OkHttpClient, the
 * Environment and a RemoteConfigManager from providers and passes them, with the held
 * HelpAPIModule, to the static provideApolloClient, which calls the module method and rejects a
 * null result. Unlike the online-configuration factory, the module is an object handed in through
 * create() and kept in a field, so the component decides which module instance is used.
 */
package com.pelmebex.activities.client.help.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Calls HelpAPIModule.provideApolloClient on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class HelpAPIModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  /**
   * Set once at construction and used as the receiver of provideApolloClient; it is not read
   * through a provider, so the same module object serves every get().
   */
  private final HelpAPIModule module;

  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public HelpAPIModule_ProvideApolloClientFactory(HelpAPIModule module,
      Provider<HttpUrl> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Environment> environmentProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, urlProvider.get(), okHttpClientProvider.get(),
        environmentProvider.get(), remoteConfigManagerProvider.get());
  }

  public static HelpAPIModule_ProvideApolloClientFactory create(HelpAPIModule module,
      Provider<HttpUrl> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Environment> environmentProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new HelpAPIModule_ProvideApolloClientFactory(module, urlProvider, okHttpClientProvider,
        environmentProvider, remoteConfigManagerProvider);
  }

  public static ApolloClient provideApolloClient(HelpAPIModule instance, HttpUrl url,
      OkHttpClient okHttpClient, Environment environment, RemoteConfigManager remoteConfigManager) {
    // A null client from the module fails here with a NullPointerException rather than later, at
    // the client's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(url, okHttpClient, environment, remoteConfigManager));
  }
}
