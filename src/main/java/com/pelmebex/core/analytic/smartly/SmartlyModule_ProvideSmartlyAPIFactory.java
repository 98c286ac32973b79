/*
 * Provides SmartlyAPI by resolving an OkHttpClient and a Retrofit converter factory and passing
 * them to the provideSmartlyAPI method of the singleton SmartlyModule. Unlike the server-side API
 * binding, no base URL is injected here.
 */
package com.pelmebex.core.analytic.smartly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SmartlyModule_ProvideSmartlyAPIFactory implements Factory<SmartlyAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public SmartlyModule_ProvideSmartlyAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SmartlyAPI get() {
    return provideSmartlyAPI(okHttpClientProvider.get(), factoryProvider.get());
  }

  public static SmartlyModule_ProvideSmartlyAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider) {
    return new SmartlyModule_ProvideSmartlyAPIFactory(okHttpClientProvider, factoryProvider);
  }

  public static SmartlyAPI provideSmartlyAPI(OkHttpClient okHttpClient, Converter.Factory factory) {
    // A null from the module surfaces as a NullPointerException instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(SmartlyModule.INSTANCE.provideSmartlyAPI(okHttpClient, factory));
  }
}
