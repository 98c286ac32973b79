/*
 * Supplies the NotifyMeApi binding by delegating to provideOldServices$app_prodWorldRelease on the
 * NotifyMeAPIModule singleton. get() resolves an OkHttpClient, a Retrofit converter factory, a
 * networking helper and a base URL from their providers. It then passes them to the static helper,
 * which calls the module and rejects a null result. How the API object is assembled from those
 * four inputs is decided by the module, not here.
 */
package com.pelmebex.activities.client.notifyme.data.remote.di;

import com.pelmebex.activities.client.notifyme.data.remote.NotifyMeApi;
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
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public NotifyMeApi get() {
    // The four providers are resolved on each call in declared order. Nothing here reuses an
    // earlier NotifyMeApi, so any sharing depends on the providers and the module.
    return provideOldServices$app_prodWorldRelease(clientProvider.get(), factoryProvider.get(), networkingServicesModuleHelperProvider.get(), baseUrlProvider.get());
  }

  public static NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new NotifyMeAPIModule_ProvideOldServices$app_prodWorldReleaseFactory(clientProvider, factoryProvider, networkingServicesModuleHelperProvider, baseUrlProvider);
  }

  public static NotifyMeApi provideOldServices$app_prodWorldRelease(OkHttpClient client,
      Converter.Factory factory, NetworkingServicesModuleHelper networkingServicesModuleHelper,
      HttpUrl baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so users
    // of this binding never receive a null NotifyMeApi.
    return Preconditions.checkNotNullFromProvides(NotifyMeAPIModule.INSTANCE.provideOldServices$app_prodWorldRelease(client, factory, networkingServicesModuleHelper, baseUrl));
  }
}
