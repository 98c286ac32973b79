/*
 * Produces the RGPDAPI client for dependency injection by delegating to UserAPIModule's
 * provideRGPDApi. That method receives a base URL, an OkHttp client, a Retrofit converter factory
 * and a networking helper. create stores the four providers without calling them. Each get then
 * resolves all four and routes them through the static provideRGPDApi, which also rejects a null
 * result.
 */
package com.pelmebex.activities.client.account.data.remote.di;

import com.pelmebex.activities.client.account.data.remote.RGPDAPI;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class UserAPIModule_ProvideRGPDApiFactory implements Factory<RGPDAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  public UserAPIModule_ProvideRGPDApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
  }

  /**
   * Resolves all four providers on every call, so whether the same client object comes back is up
   * to the module method, not this factory.
   */
  @Override
  public RGPDAPI get() {
    return provideRGPDApi(baseUrlProvider.get(), clientProvider.get(), converterFactoryProvider.get(), networkingServicesModuleHelperProvider.get());
  }

  public static UserAPIModule_ProvideRGPDApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    return new UserAPIModule_ProvideRGPDApiFactory(baseUrlProvider, clientProvider, converterFactoryProvider, networkingServicesModuleHelperProvider);
  }

  /**
   * Forwards to the module's shared INSTANCE. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null, so a null API never reaches the caller.
   */
  public static RGPDAPI provideRGPDApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory converterFactory,
      NetworkingServicesModuleHelper networkingServicesModuleHelper) {
    return Preconditions.checkNotNullFromProvides(UserAPIModule.INSTANCE.provideRGPDApi(baseUrl, client, converterFactory, networkingServicesModuleHelper));
  }
}
