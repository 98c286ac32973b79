/*
 * Supplies CriteoAPI to Dagger by reading an OkHttpClient and a Retrofit Converter.Factory from
 * their providers and handing them to the provideCJAPI method on CriteoModule's single INSTANCE.
 * Nothing is cached here, so every get call repeats both lookups and the module call.
 */
package com.pelmebex.activities.core.analytic.criteo;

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

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null CriteoAPI never
   * reaches the graph.
   */
  public static CriteoAPI provideCJAPI(OkHttpClient okHttpClient, Converter.Factory factory) {
    return Preconditions.checkNotNullFromProvides(CriteoModule.INSTANCE
        .provideCJAPI(okHttpClient, factory));
  }
}
