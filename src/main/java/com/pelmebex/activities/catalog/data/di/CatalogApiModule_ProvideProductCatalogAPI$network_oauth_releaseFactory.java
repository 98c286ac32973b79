/*
 * Supplies a CatalogApi to Dagger. get() reads the base URL, the OkHttp client and the Retrofit
 * converter factory from their three providers and passes them to CatalogApiModule's provider
 * method. The static create() builds the factory from those providers. The static provide method
 * can also be called directly with ready values, and Preconditions.checkNotNullFromProvides makes
 * it throw rather than return null when the module yields nothing.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls CatalogApiModule.provideProductCatalogAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class CatalogApiModule_ProvideProductCatalogAPI$network_oauth_releaseFactory implements Factory<CatalogApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public CatalogApiModule_ProvideProductCatalogAPI$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CatalogApi get() {
    // Each get() asks all three providers again, in argument order (base URL, client, converter
    // factory), so whether an input is shared depends on how its own provider is scoped.
    return provideProductCatalogAPI$network_oauth_release(baseUrlProvider.get(),
        clientProvider.get(), factoryProvider.get());
  }

  public static CatalogApiModule_ProvideProductCatalogAPI$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new CatalogApiModule_ProvideProductCatalogAPI$network_oauth_releaseFactory(
        baseUrlProvider, clientProvider, factoryProvider);
  }

  public static CatalogApi provideProductCatalogAPI$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CatalogApiModule.INSTANCE.provideProductCatalogAPI$network_oauth_release(baseUrl, client, factory));
  }
}
