/*
 * Builds the home feature's ApolloClient for Dagger by pulling a URL, an OkHttpClient, an
 * Environment and a FeatureSwitch from their providers and passing them to
 * HomeDataModule.INSTANCE.provideApolloClient. A component can either hold this factory and call
 * get(), or skip it and call the static provideApolloClient with values it already has.
 */
package com.pelmebex.activities.newhome.data.di;

import com.apollographql.apollo3.ApolloClient;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HomeDataModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public HomeDataModule_ProvideApolloClientFactory(Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Environment> environmentProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentProvider = environmentProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Resolves all four providers again on every call, left to right in argument order, so whether
   * callers share one client depends on how those providers are scoped, not on this factory.
   */
  @Override
  public ApolloClient get() {
    return provideApolloClient(urlProvider.get(), okHttpClientProvider.get(), environmentProvider.get(), featureSwitchProvider.get());
  }

  public static HomeDataModule_ProvideApolloClientFactory create(Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Environment> environmentProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new HomeDataModule_ProvideApolloClientFactory(urlProvider, okHttpClientProvider, environmentProvider, featureSwitchProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * client never reaches a caller of get().
   */
  public static ApolloClient provideApolloClient(HttpUrl url, OkHttpClient okHttpClient,
      Environment environment, FeatureSwitch featureSwitch) {
    return Preconditions.checkNotNullFromProvides(HomeDataModule.INSTANCE.provideApolloClient(url, okHttpClient, environment, featureSwitch));
  }
}
