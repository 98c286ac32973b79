/*
 * Supplies the GeoFavouritesAPI to the Dagger graph by passing its inputs to the shared
 * GeoFavouritesModule instance. The four providers are only stored at construction. Each get()
 * asks them for a base URL, an OkHttpClient, a converter factory and a TokenManager, in that
 * order, and then calls the module's provide method with those values.
 */
package com.pelmebex.activities.storefences.di;

import com.pelmebex.oauth.data.remote.TokenManager;
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class GeoFavouritesModule_ProvideGeoFavouritesAPIFactory implements Factory<GeoFavouritesAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public GeoFavouritesModule_ProvideGeoFavouritesAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public GeoFavouritesAPI get() {
    // No provider is called until an API is requested, so building this factory resolves nothing.
    return provideGeoFavouritesAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), tokenManagerProvider.get());
  }

  /**
   * The component uses this to wire the factory; it stores the providers without calling them.
   */
  public static GeoFavouritesModule_ProvideGeoFavouritesAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider, Provider<TokenManager> tokenManagerProvider) {
    return new GeoFavouritesModule_ProvideGeoFavouritesAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, tokenManagerProvider);
  }

  /**
   * This can also be called directly with values already in hand, without going through providers.
   */
  public static GeoFavouritesAPI provideGeoFavouritesAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, TokenManager tokenManager) {
    // A null from the module throws NullPointerException here, so a null API is never injected.
    return Preconditions.checkNotNullFromProvides(GeoFavouritesModule.INSTANCE.provideGeoFavouritesAPI(baseUrl, okHttpClient, converter, tokenManager));
  }
}
