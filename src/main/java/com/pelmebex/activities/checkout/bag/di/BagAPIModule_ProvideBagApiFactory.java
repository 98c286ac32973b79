/*
 * Supplies BagAPI to Dagger by calling provideBagApi on the BagAPIModule singleton. That call
 * takes four inputs: a base HttpUrl, an OkHttpClient, a Retrofit Converter.Factory and a
 * NetworkingServicesModuleHelper. The four providers are captured at construction and resolved
 * together on each get. The result is checked for null before it is returned. A module method that
 * returns null therefore fails at the point of provision, not later inside a caller.
 */
package com.pelmebex.activities.checkout.bag.di;

import com.pelmebex.activities.checkout.bag.data.remote.BagAPI;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class BagAPIModule_ProvideBagApiFactory implements Factory<BagAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * A Retrofit converter factory, passed unchanged to the module method.
   */
  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  public BagAPIModule_ProvideBagApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
  }

  @Override
  public BagAPI get() {
    // The order of provider calls matches the parameter order of provideBagApi.
    return provideBagApi(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), networkingServicesModuleHelperProvider.get());
  }

  public static BagAPIModule_ProvideBagApiFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider) {
    return new BagAPIModule_ProvideBagApiFactory(baseUrlProvider, clientProvider, factoryProvider, networkingServicesModuleHelperProvider);
  }

  public static BagAPI provideBagApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory, NetworkingServicesModuleHelper networkingServicesModuleHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null BagAPI.
    return Preconditions.checkNotNullFromProvides(BagAPIModule.INSTANCE.provideBagApi(baseUrl, client, factory, networkingServicesModuleHelper));
  }
}
