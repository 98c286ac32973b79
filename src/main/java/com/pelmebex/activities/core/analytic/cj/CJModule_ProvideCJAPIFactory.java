/*
 * Builds the CJAPI binding for Dagger by pulling an OkHttpClient and a Retrofit Converter.Factory
 * from their providers and passing them to provideCJAPI on CJModule's single INSTANCE. The factory
 * stores only providers, so each get call asks both providers again and calls the module again.
 */
package com.pelmebex.activities.core.analytic.cj;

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

  public static CJModule_ProvideCJAPIFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> factoryProvider) {
    return new CJModule_ProvideCJAPIFactory(okHttpClientProvider, factoryProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws here, so null never enters
   * the graph.
   */
  public static CJAPI provideCJAPI(OkHttpClient okHttpClient, Converter.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CJModule.INSTANCE
        .provideCJAPI(okHttpClient, factory));
  }
}
