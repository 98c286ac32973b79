package com.pelmebex.activities.customer.data.di;

import com.pelmebex.activities.customer.data.remote.ObfuscatedCustomerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CustomerDataSourceModule_ProvideCustomersAPIFactory implements Factory<ObfuscatedCustomerAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CustomerDataSourceModule_ProvideCustomersAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ObfuscatedCustomerAPI get() {
    return provideCustomersAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static CustomerDataSourceModule_ProvideCustomersAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    // Wires the providers without resolving them.
    return new CustomerDataSourceModule_ProvideCustomersAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static ObfuscatedCustomerAPI provideCustomersAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null API.
    return Preconditions.checkNotNullFromProvides(CustomerDataSourceModule.INSTANCE.provideCustomersAPI(baseUrl, okHttpClient, converter));
  }
}
