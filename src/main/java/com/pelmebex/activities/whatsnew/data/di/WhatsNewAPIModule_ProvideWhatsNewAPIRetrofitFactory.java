/*
 * Exposes WhatsNewAPIModule's provideWhatsNewAPIRetrofit binding to Dagger. get() resolves an
 * OkHttpClient and a Converter.Factory from their providers and forwards them to the module's
 * shared INSTANCE, returning the WhatsNewAPI that the module builds.
 */
package com.pelmebex.activities.whatsnew.data.di;

import com.pelmebex.activities.whatsnew.data.remote.WhatsNewAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class WhatsNewAPIModule_ProvideWhatsNewAPIRetrofitFactory implements Factory<WhatsNewAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public WhatsNewAPIModule_ProvideWhatsNewAPIRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public WhatsNewAPI get() {
    // Each call fetches both dependencies and invokes the module method again, with no caching at
    // this level.
    return provideWhatsNewAPIRetrofit(okHttpClientProvider.get(), converterProvider.get());
  }

  public static WhatsNewAPIModule_ProvideWhatsNewAPIRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new WhatsNewAPIModule_ProvideWhatsNewAPIRetrofitFactory(okHttpClientProvider, converterProvider);
  }

  public static WhatsNewAPI provideWhatsNewAPIRetrofit(OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // The module's result goes through checkNotNullFromProvides, so a null return throws here
    // instead of being injected into a dependent.
    return Preconditions.checkNotNullFromProvides(WhatsNewAPIModule.INSTANCE.provideWhatsNewAPIRetrofit(okHttpClient, converter));
  }
}
