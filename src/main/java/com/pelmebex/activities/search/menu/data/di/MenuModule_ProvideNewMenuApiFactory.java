/*
 * Supplies the NewMenuApi for Dagger. get() fetches the base URL, the OkHttp client and a Retrofit
 * converter factory from their providers and passes them to MenuModule.INSTANCE.provideNewMenuApi.
 * The module is reached through its static INSTANCE, so no module object is passed in or stored.
 */
package com.pelmebex.activities.search.menu.data.di;

import com.pelmebex.activities.search.menu.data.remote.NewMenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class MenuModule_ProvideNewMenuApiFactory implements Factory<NewMenuApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public MenuModule_ProvideNewMenuApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public NewMenuApi get() {
    // All three providers are queried on every call, and this class keeps no built API between
    // calls.
    return provideNewMenuApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static MenuModule_ProvideNewMenuApiFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new MenuModule_ProvideNewMenuApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static NewMenuApi provideNewMenuApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // failed API build shows up when NewMenuApi is injected.
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideNewMenuApi(baseUrl, okHttpClient, converter));
  }
}
