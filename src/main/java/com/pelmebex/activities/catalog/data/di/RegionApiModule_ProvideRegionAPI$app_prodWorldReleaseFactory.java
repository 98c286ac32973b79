/*
 * Supplies the RegionApi binding by passing a base URL, an HTTP client and a converter factory to
 * provideRegionAPI$app_prodWorldRelease on RegionApiModule's shared INSTANCE. The inputs are
 * resolved from their providers on every get. The result is rejected if null.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.RegionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RegionApiModule_ProvideRegionAPI$app_prodWorldReleaseFactory implements Factory<RegionApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public RegionApiModule_ProvideRegionAPI$app_prodWorldReleaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Reads the three providers in the order base URL, client, converter factory, each time an api
   * is requested.
   */
  @Override
  public RegionApi get() {
    return provideRegionAPI$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get());
  }

  public static RegionApiModule_ProvideRegionAPI$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new RegionApiModule_ProvideRegionAPI$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold the inputs; it does the same null check as get.
   */
  public static RegionApi provideRegionAPI$app_prodWorldRelease(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    // A null return from the module method raises a NullPointerException through
    // checkNotNullFromProvides, so a null api is never handed to a caller.
    return Preconditions.checkNotNullFromProvides(RegionApiModule.INSTANCE.provideRegionAPI$app_prodWorldRelease(baseUrl, client, factory));
  }
}
