/*
 * Supplies the OnlineConfigurationApi to Dagger. get() reads a base URL, an OkHttpClient and a
 * Retrofit converter factory from their providers and passes them to the static
 * provideOnlineConfigurationAPI, which calls the module and rejects a null result. create() is how
 * a component wires the three providers in, while a caller that already holds plain values can
 * call the static method directly and skip the providers.
 */
package com.pelmebex.activities.client.config.data.di;

import com.pelmebex.activities.client.config.data.remote.OnlineConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls OnlineConfigurationApiModule.provideOnlineConfigurationAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class OnlineConfigurationApiModule_ProvideOnlineConfigurationAPIFactory implements Factory<OnlineConfigurationApi> {
  /**
   * Read again on every get(), so whether the same URL object comes back each time depends on that
   * provider's own scope.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public OnlineConfigurationApiModule_ProvideOnlineConfigurationAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public OnlineConfigurationApi get() {
    return provideOnlineConfigurationAPI(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get());
  }

  public static OnlineConfigurationApiModule_ProvideOnlineConfigurationAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new OnlineConfigurationApiModule_ProvideOnlineConfigurationAPIFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider);
  }

  public static OnlineConfigurationApi provideOnlineConfigurationAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter) {
    // The module is reached through its INSTANCE field rather than a module object kept in a
    // field, unlike the two HelpAPIModule factories; checkNotNullFromProvides throws a
    // NullPointerException if the provide method returns null.
    return Preconditions.checkNotNullFromProvides(OnlineConfigurationApiModule.INSTANCE.provideOnlineConfigurationAPI(baseUrl, okHttpClient, converter));
  }
}
