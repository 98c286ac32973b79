/*
 * Produces the UserAPI client for dependency injection by delegating to UserAPIModule's
 * provideUserJSONApi. It feeds that method a base URL, an OkHttp client, a Retrofit converter
 * factory and a networking helper. create stores the four providers untouched. Each get resolves
 * them and routes the values through the static provideUserJSONApi, which rejects a null result.
 */
package com.pelmebex.activities.client.account.data.remote.di;

import com.pelmebex.activities.client.account.data.remote.UserAPI;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class UserAPIModule_ProvideUserJSONApiFactory implements Factory<UserAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Holds the Retrofit converter factory provider. Here it is named factoryProvider, while the
   * matching field in the RGPD factory is converterFactoryProvider.
   */
  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  public UserAPIModule_ProvideUserJSONApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
  }

  /**
   * Resolves every provider on each call, base URL first and networking helper last. If one
   * provider throws, the providers after it are never queried.
   */
  @Override
  public UserAPI get() {
    return provideUserJSONApi(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), networkingServicesModuleHelperProvider.get());
  }

  public static UserAPIModule_ProvideUserJSONApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    return new UserAPIModule_ProvideUserJSONApiFactory(baseUrlProvider, clientProvider, factoryProvider, networkingServicesModuleHelperProvider);
  }

  /**
   * Delegates to the module's shared INSTANCE. A null return from the module makes
   * checkNotNullFromProvides throw a NullPointerException instead of handing null onward.
   */
  public static UserAPI provideUserJSONApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory,
      NetworkingServicesModuleHelper networkingServicesModuleHelper) {
    return Preconditions.checkNotNullFromProvides(UserAPIModule.INSTANCE.provideUserJSONApi(baseUrl, client, factory, networkingServicesModuleHelper));
  }
}
