/*
 * Supplies the CJAPI object for Dagger. get resolves an OkHttpClient and a Retrofit
 * Converter.Factory from their providers on every call and passes them to provideCJAPI on
 * CJModule.INSTANCE. Because the module is reached through that static field, no module instance
 * is stored or passed in.
 */
package com.pelmebex.core.analytic.cj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CJModule_ProvideCJAPIFactory implements Factory<CJAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public CJModule_ProvideCJAPIFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CJAPI get() {
    return provideCJAPI(okHttpClientProvider.get(), factoryProvider.get());
  }

  public static CJModule_ProvideCJAPIFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider) {
    return new CJModule_ProvideCJAPIFactory(okHttpClientProvider, factoryProvider);
  }

  public static CJAPI provideCJAPI(OkHttpClient okHttpClient, Converter.Factory factory) {
    // checkNotNullFromProvides throws if the module returns null, so a null CJAPI is never handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(CJModule.INSTANCE.provideCJAPI(okHttpClient, factory));
  }
}
