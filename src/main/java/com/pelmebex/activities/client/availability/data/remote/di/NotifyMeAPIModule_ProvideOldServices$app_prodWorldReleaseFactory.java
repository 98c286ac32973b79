/*
 * Supplies NotifyMeApi instances to Dagger by passing an HTTP client, a converter factory, a
 * networking helper and a base URL to provideOldServices$app_prodWorldRelease on the
 * NotifyMeAPIModule.INSTANCE object. get() resolves all four providers on every call and delegates
 * to the static method, which rejects a null result.
 */
package com.pelmebex.activities.client.availability.data.remote.di;

import com.pelmebex.activities.client.availability.data.remote.NotifyMeApi;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory implements Factory<NotifyMeApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NotifyMeApi get() {
    // Each provider is read once per call, and this class keeps no result, so repeated calls go
    // back to the module every time.
    return provideOldServices$app_prodWorldRelease(clientProvider.get(), factoryProvider.get(), networkingServicesModuleHelperProvider.get(), baseUrlProvider.get());
  }

  /**
   * Equivalent to the constructor, keeping the provider order client, converter, helper, base URL.
   */
  public static NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory(clientProvider, factoryProvider, networkingServicesModuleHelperProvider, baseUrlProvider);
  }

  public static NotifyMeApi provideOldServices$app_prodWorldRelease(OkHttpClient client,
      Converter.Factory factory, NetworkingServicesModuleHelper networkingServicesModuleHelper,
      HttpUrl baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null NotifyMeApi from here.
    return Preconditions.checkNotNullFromProvides(NotifyMeAPIModule.INSTANCE.provideOldServices$app_prodWorldRelease(client, factory, networkingServicesModuleHelper, baseUrl));
  }
}
