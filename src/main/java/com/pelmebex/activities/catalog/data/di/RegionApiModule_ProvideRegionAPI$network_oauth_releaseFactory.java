/*
 * Supplies a RegionApi to Dagger. get() takes a base URL, an OkHttp client and a Retrofit
 * converter factory from their providers and passes them to RegionApiModule's provider method.
 * create() wraps the three providers. The static provide method also works with ready values, and
 * Preconditions.checkNotNullFromProvides makes it throw if the module returns null.
 */
package com.pelmebex.activities.catalog.data.di;

import com.pelmebex.activities.catalog.data.remote.RegionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls RegionApiModule.provideRegionAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RegionApiModule_ProvideRegionAPI$network_oauth_releaseFactory implements Factory<RegionApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public RegionApiModule_ProvideRegionAPI$network_oauth_releaseFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegionApi get() {
    // All three providers are asked again on every get(), in the order base URL, client, converter
    // factory, so any sharing of an input comes from that provider's own scope.
    return provideRegionAPI$network_oauth_release(baseUrlProvider.get(), clientProvider.get(),
        factoryProvider.get());
  }

  public static RegionApiModule_ProvideRegionAPI$network_oauth_releaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new RegionApiModule_ProvideRegionAPI$network_oauth_releaseFactory(baseUrlProvider,
        clientProvider, factoryProvider);
  }

  public static RegionApi provideRegionAPI$network_oauth_release(HttpUrl baseUrl,
      OkHttpClient client, Converter.Factory factory) {
    return Preconditions.checkNotNullFromProvides(RegionApiModule.INSTANCE.provideRegionAPI$network_oauth_release(baseUrl, client, factory));
  }
}
