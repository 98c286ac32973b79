/*
 * Supplies MenuApi by passing a base HttpUrl, an OkHttpClient and a Retrofit converter factory to
 * MenuModule's provideMenuApi. Each value is pulled from its provider only when get() is called.
 * The module singleton does the actual building; this class connects the providers to it and
 * rejects a null result.
 */
package com.pelmebex.activities.search.menu.data.di;

import com.pelmebex.activities.search.menu.data.remote.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class MenuModule_ProvideMenuApiFactory implements Factory<MenuApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public MenuModule_ProvideMenuApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MenuApi get() {
    // Arguments follow the module method's order: base URL, then client, then converter.
    return provideMenuApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static MenuModule_ProvideMenuApiFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new MenuModule_ProvideMenuApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static MenuApi provideMenuApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // A null returned by the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideMenuApi(baseUrl, okHttpClient, converter));
  }
}
