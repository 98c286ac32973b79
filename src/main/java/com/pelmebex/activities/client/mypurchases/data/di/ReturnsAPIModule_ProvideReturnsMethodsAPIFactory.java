/*
 * Supplies ReturnsAPI to Dagger from three inputs: base URL, OkHttp client and Retrofit converter
 * factory. Unlike the two purchases API factories beside it, it takes no access-token interceptor
 * or authenticator. get() reads the providers and calls the module's provideReturnsMethodsAPI.
 */
package com.pelmebex.activities.client.mypurchases.data.di;

import com.pelmebex.activities.client.mypurchases.data.remote.ReturnsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls ReturnsAPIModule.provideReturnsMethodsAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class ReturnsAPIModule_ProvideReturnsMethodsAPIFactory implements Factory<ReturnsAPI> {
  /**
   * Stored unread; each get() resolves all three again.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ReturnsAPIModule_ProvideReturnsMethodsAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ReturnsAPI get() {
    // Arguments follow the parameter order of provideReturnsMethodsAPI: URL, client, converter.
    return provideReturnsMethodsAPI(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static ReturnsAPIModule_ProvideReturnsMethodsAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ReturnsAPIModule_ProvideReturnsMethodsAPIFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider);
  }

  public static ReturnsAPI provideReturnsMethodsAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // Throws NullPointerException if the module gives back null, so a null ReturnsAPI never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(ReturnsAPIModule.INSTANCE.provideReturnsMethodsAPI(baseUrl, okHttpClient, converter));
  }
}
