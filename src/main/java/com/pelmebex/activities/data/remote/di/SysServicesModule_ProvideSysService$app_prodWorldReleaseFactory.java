/*
 * Dagger factory that supplies SysService: get takes a base URL, an OkHttp client, a converter
 * factory and a networking helper from its four providers and passes them, in that order, to the
 * static provide method, which delegates to SysServicesModule.INSTANCE. Nothing is cached, so
 * every get call re-reads all four providers and returns the module's result.
 */
package com.pelmebex.activities.data.remote.di;

import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;
import com.pelmebex.activities.data.remote.SysService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class SysServicesModule_ProvideSysService$app_prodWorldReleaseFactory implements Factory<SysService> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  /**
   * Extra dependency beyond the base URL, client and converter; it is forwarded unchanged to the
   * module.
   */
  private final Provider<NetworkingServicesModuleHelper> servicesModuleHelperProvider;

  public SysServicesModule_ProvideSysService$app_prodWorldReleaseFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> servicesModuleHelperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.servicesModuleHelperProvider = servicesModuleHelperProvider;
  }

  @Override
  public SysService get() {
    // The static method below can also be called directly with ready values, skipping the
    // providers.
    return provideSysService$app_prodWorldRelease(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), servicesModuleHelperProvider.get());
  }

  public static SysServicesModule_ProvideSysService$app_prodWorldReleaseFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> servicesModuleHelperProvider) {
    return new SysServicesModule_ProvideSysService$app_prodWorldReleaseFactory(baseUrlProvider, clientProvider, factoryProvider, servicesModuleHelperProvider);
  }

  public static SysService provideSysService$app_prodWorldRelease(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory, NetworkingServicesModuleHelper servicesModuleHelper) {
    // A null result from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(SysServicesModule.INSTANCE.provideSysService$app_prodWorldRelease(baseUrl, client, factory, servicesModuleHelper));
  }
}
