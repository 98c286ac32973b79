/*
 * Supplies the CollectorApi binding from the same four inputs as the GtmApi binding: an OkHttp
 * client, a base URL, a Retrofit converter factory and a cookie jar. get() resolves them and
 * passes them to the static provideServerSideApi. That method delegates to CollectorModule's
 * single instance.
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
 * Calls CollectorModule.provideServerSideApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class CollectorModule_ProvideServerSideApiFactory implements Factory<CollectorApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<CookieJar> cookieJarProvider;

  /**
   * The providers are kept as they are and are not read until get(), so building the factory
   * creates no HTTP client.
   */
  public CollectorModule_ProvideServerSideApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Converter.Factory> factoryProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.factoryProvider = factoryProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public CollectorApi get() {
    // The argument order here follows CollectorModule.provideServerSideApi: client, base URL,
    // converter factory, cookie jar.
    return provideServerSideApi(okHttpClientProvider.get(), baseUrlProvider.get(),
        factoryProvider.get(), cookieJarProvider.get());
  }

  public static CollectorModule_ProvideServerSideApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> factoryProvider, Provider<CookieJar> cookieJarProvider) {
    return new CollectorModule_ProvideServerSideApiFactory(okHttpClientProvider, baseUrlProvider,
        factoryProvider, cookieJarProvider);
  }

  public static CollectorApi provideServerSideApi(OkHttpClient okHttpClient, HttpUrl baseUrl,
      Converter.Factory factory, CookieJar cookieJar) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // CollectorApi users never receive null.
    return Preconditions.checkNotNullFromProvides(CollectorModule.INSTANCE.provideServerSideApi(okHttpClient, baseUrl, factory, cookieJar));
  }
}
