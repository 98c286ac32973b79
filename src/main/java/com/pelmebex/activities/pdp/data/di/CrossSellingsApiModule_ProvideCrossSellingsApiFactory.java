/*
 * Supplies the CrossSellingsApi binding to Dagger. It resolves an OkHttpClient, a base HttpUrl and
 * a Retrofit Converter.Factory from three providers. It then hands them to provideCrossSellingsApi
 * on the CrossSellingsApiModule singleton. get does this resolution on every call and defers to
 * the static provideCrossSellingsApi, which callers holding plain objects can use directly without
 * providers.
 */
package com.pelmebex.activities.pdp.data.di;

import com.pelmebex.activities.pdp.data.remote.CrossSellingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CrossSellingsApiModule_ProvideCrossSellingsApiFactory implements Factory<CrossSellingsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CrossSellingsApiModule_ProvideCrossSellingsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CrossSellingsApi get() {
    // The providers are resolved in parameter order, client, base URL, then converter, and nothing
    // is cached, so each get builds the API again from whatever the providers return.
    return provideCrossSellingsApi(okHttpClientProvider.get(), baseUrlProvider.get(), converterProvider.get());
  }

  public static CrossSellingsApiModule_ProvideCrossSellingsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterProvider) {
    return new CrossSellingsApiModule_ProvideCrossSellingsApiFactory(okHttpClientProvider, baseUrlProvider, converterProvider);
  }

  public static CrossSellingsApi provideCrossSellingsApi(OkHttpClient okHttpClient,
      HttpUrl baseUrl, Converter.Factory converter) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here at injection time rather than later on first use.
    return Preconditions.checkNotNullFromProvides(CrossSellingsApiModule.INSTANCE.provideCrossSellingsApi(okHttpClient, baseUrl, converter));
  }
}
