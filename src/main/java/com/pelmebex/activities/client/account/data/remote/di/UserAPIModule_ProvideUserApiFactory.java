/*
 * Supplies OldUserAPI by delegating to the singleton UserAPIModule.INSTANCE. The constructor
 * stores four providers. get() resolves base URL, HTTP client, converter factory and networking
 * helper in that order, and passes them to the static provideUserApi, which rejects a null result.
 * Nothing is cached here, so each get() calls the module again.
 */
package com.pelmebex.activities.client.account.data.remote.di;

import com.pelmebex.activities.client.account.data.remote.OldUserAPI;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class UserAPIModule_ProvideUserApiFactory implements Factory<OldUserAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Retrofit converter factory, passed through to the module unchanged.
   */
  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  public UserAPIModule_ProvideUserApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
  }

  @Override
  public OldUserAPI get() {
    // All four providers are resolved before the module is called, so a failure in any of them
    // stops the build before UserAPIModule is reached.
    return provideUserApi(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), networkingServicesModuleHelperProvider.get());
  }

  public static UserAPIModule_ProvideUserApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    return new UserAPIModule_ProvideUserApiFactory(baseUrlProvider, clientProvider, factoryProvider, networkingServicesModuleHelperProvider);
  }

  public static OldUserAPI provideUserApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory,
      NetworkingServicesModuleHelper networkingServicesModuleHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of this method never receives null.
    return Preconditions.checkNotNullFromProvides(UserAPIModule.INSTANCE.provideUserApi(baseUrl, client, factory, networkingServicesModuleHelper));
  }
}
