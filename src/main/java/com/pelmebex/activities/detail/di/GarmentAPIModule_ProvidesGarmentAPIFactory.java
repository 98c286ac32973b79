/*
 * Gives Dagger a GarmentAPI made by GarmentAPIModule from an OkHttp client, a Retrofit converter
 * factory and a base URL. get() reads the three providers and forwards the values to the static
 * providesGarmentAPI, which can also be called directly. create builds the factory from providers.
 */
package com.pelmebex.activities.detail.di;

import com.pelmebex.activities.detail.data.remote.GarmentAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls GarmentAPIModule.providesGarmentAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class GarmentAPIModule_ProvidesGarmentAPIFactory implements Factory<GarmentAPI> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public GarmentAPIModule_ProvidesGarmentAPIFactory(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider, Provider<HttpUrl> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public GarmentAPI get() {
    // The module method takes the client first and the base URL last, unlike the shop and URL
    // translator factories, so the arguments follow this method's own signature.
    return providesGarmentAPI(clientProvider.get(), factoryProvider.get(), baseUrlProvider.get());
  }

  public static GarmentAPIModule_ProvidesGarmentAPIFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new GarmentAPIModule_ProvidesGarmentAPIFactory(clientProvider, factoryProvider,
        baseUrlProvider);
  }

  public static GarmentAPI providesGarmentAPI(OkHttpClient client, Converter.Factory factory,
      HttpUrl baseUrl) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so the
    // failure shows up during injection.
    return Preconditions.checkNotNullFromProvides(GarmentAPIModule.INSTANCE.providesGarmentAPI(client, factory, baseUrl));
  }
}
