/*
 * Supplies the GtmApi binding from four inputs: an OkHttp client, a base URL, a Retrofit converter
 * factory and a cookie jar. get() resolves each input from its provider and passes them to the
 * static provideGTMApi. That method asks CollectorModule's single instance to build the API and
 * checks that the result is not null.
 */
package com.pelmebex.analytics.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls CollectorModule.provideGTMApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class CollectorModule_ProvideGTMApiFactory implements Factory<GtmApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<CookieJar> cookieJarProvider;

  public CollectorModule_ProvideGTMApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.factoryProvider = factoryProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public GtmApi get() {
    // All four providers are read on every call, in the order that CollectorModule.provideGTMApi
    // takes them.
    return provideGTMApi(okHttpClientProvider.get(), baseUrlProvider.get(), factoryProvider.get(),
        cookieJarProvider.get());
  }

  /**
   * Only wraps the providers. No client or URL is resolved until get().
   */
  public static CollectorModule_ProvideGTMApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> factoryProvider, Provider<CookieJar> cookieJarProvider) {
    return new CollectorModule_ProvideGTMApiFactory(okHttpClientProvider, baseUrlProvider,
        factoryProvider, cookieJarProvider);
  }

  public static GtmApi provideGTMApi(OkHttpClient okHttpClient, HttpUrl baseUrl,
      Converter.Factory factory, CookieJar cookieJar) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // is never injected.
    return Preconditions.checkNotNullFromProvides(CollectorModule.INSTANCE.provideGTMApi(okHttpClient, baseUrl, factory, cookieJar));
  }
}
