/*
 * Supplies the ShopsAvailabilityAPI client to Dagger by delegating to provideRetrofit on the
 * ShopsAvailabilityAPIModule singleton. get resolves the base URL, the OkHttp client and the
 * Retrofit converter factory from their providers and passes them through, and the static
 * provideRetrofit adds a null check on the module's result.
 */
package com.pelmebex.activities.shoplocator.data;

import com.pelmebex.activities.shoplocator.data.remote.ShopsAvailabilityAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ShopsAvailabilityAPIModule_ProvideRetrofitFactory implements Factory<ShopsAvailabilityAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ShopsAvailabilityAPIModule_ProvideRetrofitFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ShopsAvailabilityAPI get() {
    // Providers are resolved in the order base URL, client, converter, matching the parameter
    // order of provideRetrofit.
    return provideRetrofit(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static ShopsAvailabilityAPIModule_ProvideRetrofitFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ShopsAvailabilityAPIModule_ProvideRetrofitFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static ShopsAvailabilityAPI provideRetrofit(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null API.
    return Preconditions.checkNotNullFromProvides(ShopsAvailabilityAPIModule.INSTANCE.provideRetrofit(baseUrl, okHttpClient, converter));
  }
}
