/*
 * Supplies the CatalogApi binding by passing a base URL, an HTTP client and a converter factory to
 * provideProductCatalogAPI$app_prodWorldRelease on CatalogApiModule's shared INSTANCE. The three
 * inputs are pulled from their providers on each get. The api that comes back is checked for null
 * before it is handed out.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory implements Factory<CatalogApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Resolves the base URL, the client and the converter factory in that order, anew on every call.
   */
  @Override
  public CatalogApi get() {
    return provideProductCatalogAPI$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get());
  }

  public static CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold the three inputs; it does the same null check as
   * get.
   */
  public static CatalogApi provideProductCatalogAPI$app_prodWorldRelease(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing api therefore fails here, not later inside a consumer.
    return Preconditions.checkNotNullFromProvides(CatalogApiModule.INSTANCE.provideProductCatalogAPI$app_prodWorldRelease(baseUrl, client, factory));
  }
}
