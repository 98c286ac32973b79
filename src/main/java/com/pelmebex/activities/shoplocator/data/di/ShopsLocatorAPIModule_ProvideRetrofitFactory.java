/*
 * Supplies the ShopsLocatorAPI client to Dagger by passing a base URL, an OkHttpClient and a
 * converter factory to provideRetrofit on the ShopsLocatorAPIModule singleton reached through
 * INSTANCE. The three providers are stored at construction and resolved only when get runs. The
 * module's result is null-checked before it is returned. Nothing is cached here, so each get call
 * asks the module again.
 */
package com.pelmebex.activities.shoplocator.data.di;

import com.pelmebex.activities.shoplocator.data.remote.ShopsLocatorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShopsLocatorAPIModule_ProvideRetrofitFactory implements Factory<ShopsLocatorAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ShopsLocatorAPIModule_ProvideRetrofitFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ShopsLocatorAPI get() {
    // Providers are resolved in parameter order (URL, client, converter) before the module is
    // called, so a failure in any provider surfaces here before any client is built.
    return provideRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static ShopsLocatorAPIModule_ProvideRetrofitFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ShopsLocatorAPIModule_ProvideRetrofitFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static ShopsLocatorAPI provideRetrofit(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing client fails at this point instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(ShopsLocatorAPIModule.INSTANCE.provideRetrofit(baseUrl, okHttpClient, converter));
  }
}
