/*
 * Wraps the module's CatalogAPI binding for Dagger: get pulls an OkHttpClient and a
 * Converter.Factory from their providers and passes both to
 * CatalogAPIModule.INSTANCE.provideCatalogAPI. The static provideCatalogAPI does the same for
 * callers that already hold both objects.
 */
package com.pelmebex.activities.catalogue.data.remote.di;

import com.pelmebex.activities.catalogue.data.remote.CatalogAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CatalogAPIModule_ProvideCatalogAPIFactory implements Factory<CatalogAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public CatalogAPIModule_ProvideCatalogAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public CatalogAPI get() {
    // Both providers are read on every call, the client first and then the converter, following
    // Java's left-to-right argument order.
    return provideCatalogAPI(okHttpClientProvider.get(), converterProvider.get());
  }

  public static CatalogAPIModule_ProvideCatalogAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new CatalogAPIModule_ProvideCatalogAPIFactory(okHttpClientProvider, converterProvider);
  }

  public static CatalogAPI provideCatalogAPI(OkHttpClient okHttpClient, Converter.Factory converter) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here rather
    // than handing null to whoever depends on CatalogAPI.
    return Preconditions.checkNotNullFromProvides(CatalogAPIModule.INSTANCE.provideCatalogAPI(okHttpClient, converter));
  }
}
