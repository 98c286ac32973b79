/*
 * Builds the RecommendationsApi for dependency injection from an OkHttpClient, a base HttpUrl and
 * a Retrofit converter factory. get pulls each of the three from its provider, in that order, and
 * passes them to the static provideRecommsApi, which delegates to the module's INSTANCE. That
 * result goes through checkNotNullFromProvides, which throws NullPointerException if the module
 * returned null, so get never returns null. create is the static entry point for wiring the
 * factory, and provideRecommsApi can also be called directly with ready values, bypassing the
 * providers.
 */
package com.pelmebex.activities.match.data.recommendations.di;

import com.pelmebex.activities.match.data.recommendations.remote.RecommendationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls RecommsModule.provideRecommsApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RecommsModule_ProvideRecommsApiFactory implements Factory<RecommendationsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterProvider;

  public RecommsModule_ProvideRecommsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public RecommendationsApi get() {
    return provideRecommsApi(okHttpClientProvider.get(), baseUrlProvider.get(),
        converterProvider.get());
  }

  public static RecommsModule_ProvideRecommsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    return new RecommsModule_ProvideRecommsApiFactory(okHttpClientProvider, baseUrlProvider,
        converterProvider);
  }

  public static RecommendationsApi provideRecommsApi(OkHttpClient okHttpClient, HttpUrl baseUrl,
      Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(RecommsModule.INSTANCE.provideRecommsApi(okHttpClient, baseUrl, converter));
  }
}
