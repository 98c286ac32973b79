/*
 * Supplies the BarcodeAPI binding. get reads the HTTP client, networking helper, converter factory
 * and base URL from their four providers and passes them to the static provideBarcodeAPI. That
 * method delegates to the BarcodeAPIModule singleton and runs the result through Dagger's null
 * check before returning it. The factory holds no state apart from the providers, so any reuse of
 * the built API depends on how those providers or the enclosing component are scoped.
 */
package com.pelmebex.activities.barcode.di;

import com.pelmebex.activities.barcode.data.remote.BarcodeAPI;
import com.pelmebex.activities.data.di.NetworkingServicesModuleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class BarcodeAPIModule_ProvideBarcodeAPIFactory implements Factory<BarcodeAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public BarcodeAPIModule_ProvideBarcodeAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<Converter.Factory> factoryProvider, Provider<HttpUrl> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkingServicesModuleHelperProvider = networkingServicesModuleHelperProvider;
    this.factoryProvider = factoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BarcodeAPI get() {
    // The four providers are read left to right on every call; none of their values are stored, so
    // a new client or URL from a provider is picked up on the next get.
    return provideBarcodeAPI(okHttpClientProvider.get(), networkingServicesModuleHelperProvider.get(), factoryProvider.get(), baseUrlProvider.get());
  }

  public static BarcodeAPIModule_ProvideBarcodeAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<NetworkingServicesModuleHelper> networkingServicesModuleHelperProvider,
      Provider<Converter.Factory> factoryProvider, Provider<HttpUrl> baseUrlProvider) {
    return new BarcodeAPIModule_ProvideBarcodeAPIFactory(okHttpClientProvider, networkingServicesModuleHelperProvider, factoryProvider, baseUrlProvider);
  }

  public static BarcodeAPI provideBarcodeAPI(OkHttpClient okHttpClient,
      NetworkingServicesModuleHelper networkingServicesModuleHelper, Converter.Factory factory,
      HttpUrl baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API is never injected into callers.
    return Preconditions.checkNotNullFromProvides(BarcodeAPIModule.INSTANCE.provideBarcodeAPI(okHttpClient, networkingServicesModuleHelper, factory, baseUrl));
  }
}
