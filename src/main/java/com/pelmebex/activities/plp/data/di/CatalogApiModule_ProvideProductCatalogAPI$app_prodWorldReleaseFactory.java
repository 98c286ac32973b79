/*
 * Supplies CatalogApi by handing a base HttpUrl, an OkHttpClient and a Converter.Factory to the
 * singleton CatalogApiModule.INSTANCE. get() resolves all three providers on every call and
 * delegates to the static method, which rejects a null result.
 */
package com.pelmebex.activities.plp.data.di;

import com.pelmebex.activities.plp.data.remote.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory implements Factory<CatalogApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Retrofit uses this converter factory to turn request and response bodies to and from objects;
   * which converter it is comes from its own binding.
   */
  private final Provider<Converter.Factory> factoryProvider;

  public CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CatalogApi get() {
    return provideProductCatalogAPI$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get());
  }

  public static CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new CatalogApiModule_ProvideProductCatalogAPI$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider);
  }

  public static CatalogApi provideProductCatalogAPI$app_prodWorldRelease(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    // The module is reached through its INSTANCE field rather than a held reference, so no module
    // object is passed to create(). A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CatalogApiModule.INSTANCE.provideProductCatalogAPI$app_prodWorldRelease(baseUrl, client, factory));
  }
}
