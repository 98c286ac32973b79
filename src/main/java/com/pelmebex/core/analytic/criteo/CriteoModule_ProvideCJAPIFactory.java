/*
 * Supplies the CriteoAPI object for Dagger. get resolves an OkHttpClient and a Retrofit
 * Converter.Factory from their providers and passes them to provideCJAPI on CriteoModule.INSTANCE.
 * Because the module is reached through that static field, no module is stored or passed to the
 * constructor.
 */
package com.pelmebex.core.analytic.criteo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CriteoModule_ProvideCJAPIFactory implements Factory<CriteoAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public CriteoModule_ProvideCJAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CriteoAPI get() {
    return provideCJAPI(okHttpClientProvider.get(), factoryProvider.get());
  }

  public static CriteoModule_ProvideCJAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider) {
    return new CriteoModule_ProvideCJAPIFactory(okHttpClientProvider, factoryProvider);
  }

  public static CriteoAPI provideCJAPI(OkHttpClient okHttpClient, Converter.Factory factory) {
    // A null result from the module makes checkNotNullFromProvides throw instead of letting null
    // be injected.
    return Preconditions.checkNotNullFromProvides(CriteoModule.INSTANCE.provideCJAPI(okHttpClient, factory));
  }
}
