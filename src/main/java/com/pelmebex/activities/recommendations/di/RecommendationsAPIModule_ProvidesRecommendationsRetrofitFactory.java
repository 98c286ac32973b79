/*
 * Produces the RecommendationsAPI binding by passing an OkHttpClient, a base HttpUrl and a
 * Retrofit Converter.Factory to the module's providesRecommendationsRetrofit. get() reads the
 * three providers and forwards the values to the static method, which null-checks the module's
 * result; create() only bundles the providers.
 */
package com.pelmebex.activities.recommendations.di;

import com.pelmebex.activities.recommendations.data.remote.api.RecommendationsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls RecommendationsAPIModule.providesRecommendationsRetrofit on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RecommendationsAPIModule_ProvidesRecommendationsRetrofitFactory implements Factory<RecommendationsAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RecommendationsAPIModule_ProvidesRecommendationsRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public RecommendationsAPI get() {
    // All three providers are read on every call, client first, then base URL, then converter,
    // matching the order the module method takes them.
    return providesRecommendationsRetrofit(okHttpClientProvider.get(), baseUrlProvider.get(),
        converterFactoryProvider.get());
  }

  public static RecommendationsAPIModule_ProvidesRecommendationsRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RecommendationsAPIModule_ProvidesRecommendationsRetrofitFactory(okHttpClientProvider,
        baseUrlProvider, converterFactoryProvider);
  }

  public static RecommendationsAPI providesRecommendationsRetrofit(OkHttpClient okHttpClient,
      HttpUrl baseUrl, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // API never enters the graph.
    return Preconditions.checkNotNullFromProvides(RecommendationsAPIModule.INSTANCE.providesRecommendationsRetrofit(okHttpClient, baseUrl, converterFactory));
  }
}
