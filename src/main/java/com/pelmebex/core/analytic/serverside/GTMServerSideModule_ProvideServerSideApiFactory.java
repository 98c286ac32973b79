/*
 * Builds the GTMServerSideAPI binding. get resolves an OkHttpClient, a Retrofit converter factory
 * and a base URL from their providers, then hands them to the provideServerSideApi method of the
 * singleton GTMServerSideModule. The static provideServerSideApi can also be called directly with
 * ready-made arguments, bypassing the providers.
 */
package com.pelmebex.core.analytic.serverside;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class GTMServerSideModule_ProvideServerSideApiFactory implements Factory<GTMServerSideAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  public GTMServerSideModule_ProvideServerSideApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public GTMServerSideAPI get() {
    // Providers are read afresh on every call, so whether the same API object comes back depends
    // on the module and on how the providers are scoped.
    return provideServerSideApi(okHttpClientProvider.get(), factoryProvider.get(), baseUrlProvider.get());
  }

  public static GTMServerSideModule_ProvideServerSideApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<HttpUrl> baseUrlProvider) {
    return new GTMServerSideModule_ProvideServerSideApiFactory(okHttpClientProvider, factoryProvider, baseUrlProvider);
  }

  public static GTMServerSideAPI provideServerSideApi(OkHttpClient okHttpClient,
      Converter.Factory factory, HttpUrl baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null API is ever handed out.
    return Preconditions.checkNotNullFromProvides(GTMServerSideModule.INSTANCE.provideServerSideApi(okHttpClient, factory, baseUrl));
  }
}
