/*
 * Supplies the ResetPasswordApi binding by passing a base HttpUrl, an OkHttpClient and a Retrofit
 * Converter.Factory to the module's provideResetPasswordApi. get() reads the three providers and
 * calls the static method, which rejects a null result; create() only stores the providers.
 */
package com.pelmebex.activities.recoverpassword.data.di;

import com.pelmebex.activities.recoverpassword.data.remote.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls ResetPasswordModule.provideResetPasswordApi on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class ResetPasswordModule_ProvideResetPasswordApiFactory implements Factory<ResetPasswordApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public ResetPasswordModule_ProvideResetPasswordApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ResetPasswordApi get() {
    // The base URL comes first here, unlike in the recommendations API factory, because the order
    // follows this module method's parameters.
    return provideResetPasswordApi(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static ResetPasswordModule_ProvideResetPasswordApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new ResetPasswordModule_ProvideResetPasswordApiFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider);
  }

  public static ResetPasswordApi provideResetPasswordApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResetPasswordModule.INSTANCE.provideResetPasswordApi(baseUrl, okHttpClient, converter));
  }
}
