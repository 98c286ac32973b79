/*
 * Dagger factory that supplies PurchaseConditionsAPI. It holds providers for the base URL, the
 * OkHttp client and the converter factory. On each get() it reads all three and passes them to the
 * static providePurchaseConditionsAPI. That method calls the module's single INSTANCE and rejects
 * a null result. The factory keeps no built instance, so each get() asks the module again.
 */
package com.pelmebex.activities.checkout.bag.di;

import com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote.PurchaseConditionsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class PurchaseConditionsServiceModule_ProvidePurchaseConditionsAPIFactory implements Factory<PurchaseConditionsAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public PurchaseConditionsServiceModule_ProvidePurchaseConditionsAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PurchaseConditionsAPI get() {
    // The providers are read in argument order on every call, so any scoping comes only from the
    // providers themselves.
    return providePurchaseConditionsAPI(baseUrlProvider.get(), okHttpClientProvider.get(), factoryProvider.get());
  }

  public static PurchaseConditionsServiceModule_ProvidePurchaseConditionsAPIFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new PurchaseConditionsServiceModule_ProvidePurchaseConditionsAPIFactory(baseUrlProvider, okHttpClientProvider, factoryProvider);
  }

  /** Proxies {@link PurchaseConditionsServiceModule#providePurchaseConditionsAPI(HttpUrl, OkHttpClient, retrofit2.Converter.Factory)}. */
  public static PurchaseConditionsAPI providePurchaseConditionsAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(PurchaseConditionsServiceModule.INSTANCE.providePurchaseConditionsAPI(baseUrl, okHttpClient, factory));
  }
}
