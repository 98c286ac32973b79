/*
 * Dagger factory that supplies the product list API: get pulls a base URL, an OkHttp client and a
 * converter factory from its three providers and hands them to the static provide method, which
 * asks GarmentsAPIModule.INSTANCE to build the service. No instance is cached here, so each get
 * call reads the providers again and returns whatever the module builds.
 */
package com.pelmebex.activities.data.remote.di;

import com.pelmebex.activities.gallery.domain.GalleryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class GarmentsAPIModule_ProvideGarmentsAPI$app_prodWorldReleaseFactory
    implements Factory<GalleryService.ProductListAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public GarmentsAPIModule_ProvideGarmentsAPI$app_prodWorldReleaseFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GalleryService.ProductListAPI get() {
    return provideGarmentsAPI$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get());
  }

  public static GarmentsAPIModule_ProvideGarmentsAPI$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new GarmentsAPIModule_ProvideGarmentsAPI$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider);
  }

  public static GalleryService.ProductListAPI provideGarmentsAPI$app_prodWorldRelease(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(GarmentsAPIModule.INSTANCE.provideGarmentsAPI$app_prodWorldRelease(baseUrl, client, factory));
  }
}
