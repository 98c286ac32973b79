/*
 * Supplies a ShopTranslatorAPI to Dagger. It fetches a base URL, an OkHttp client and a Retrofit
 * converter factory from providers and passes them to the module's provideBrandTranslatorAPI. The
 * static create wraps three providers in a new factory, and the static provideBrandTranslatorAPI
 * can be called with plain values, skipping the providers.
 */
package com.pelmebex.activities.deeplink.data.di;

import com.pelmebex.activities.deeplink.data.remote.ShopTranslatorAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls ShopTranslatorModule.provideBrandTranslatorAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class ShopTranslatorModule_ProvideBrandTranslatorAPIFactory implements Factory<ShopTranslatorAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ShopTranslatorModule_ProvideBrandTranslatorAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ShopTranslatorAPI get() {
    return provideBrandTranslatorAPI(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static ShopTranslatorModule_ProvideBrandTranslatorAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ShopTranslatorModule_ProvideBrandTranslatorAPIFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider);
  }

  public static ShopTranslatorAPI provideBrandTranslatorAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ShopTranslatorModule.INSTANCE.provideBrandTranslatorAPI(baseUrl, okHttpClient, converter));
  }
}
