/*
 * Supplies BarcodeApi for Dagger by delegating to BarcodeApiModule's provideBarcodeAPI method. The
 * factory keeps providers for the HTTP client, the converter factory and the base URL. get()
 * resolves all three at call time and passes them on, and Preconditions.checkNotNullFromProvides
 * throws if the module returns null.
 */
package com.pelmebex.activities.search.barcode.di;

import com.pelmebex.activities.search.barcode.data.BarcodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class BarcodeApiModule_ProvideBarcodeAPIFactory implements Factory<BarcodeApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public BarcodeApiModule_ProvideBarcodeAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider, Provider<HttpUrl> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BarcodeApi get() {
    return provideBarcodeAPI(okHttpClientProvider.get(), factoryProvider.get(), baseUrlProvider.get());
  }

  public static BarcodeApiModule_ProvideBarcodeAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new BarcodeApiModule_ProvideBarcodeAPIFactory(okHttpClientProvider, factoryProvider, baseUrlProvider);
  }

  public static BarcodeApi provideBarcodeAPI(OkHttpClient okHttpClient, Converter.Factory factory,
      HttpUrl baseUrl) {
    // The module is reached through its static INSTANCE field, so this factory stores no module
    // reference, unlike the Suggestion factories, which take a module in create.
    return Preconditions.checkNotNullFromProvides(BarcodeApiModule.INSTANCE.provideBarcodeAPI(okHttpClient, factory, baseUrl));
  }
}
