/*
 * Supplies UgcAPI by passing an OkHttpClient to UgcAPIModule.INSTANCE.providesUgcRetrofit and
 * throwing if the module returns null. get fetches a client from its provider on each call, while
 * the static providesUgcRetrofit serves callers that already hold a client.
 */
package com.pelmebex.ugc.di;

import com.pelmebex.ugc.data.remote.api.UgcAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UgcAPIModule_ProvidesUgcRetrofitFactory implements Factory<UgcAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UgcAPIModule_ProvidesUgcRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UgcAPI get() {
    // A fresh lookup happens every time, so no UgcAPI is cached by this factory.
    return providesUgcRetrofit(okHttpClientProvider.get());
  }

  public static UgcAPIModule_ProvidesUgcRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new UgcAPIModule_ProvidesUgcRetrofitFactory(okHttpClientProvider);
  }

  public static UgcAPI providesUgcRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(UgcAPIModule.INSTANCE.providesUgcRetrofit(okHttpClient));
  }
}
