/*
 * Produces a MenuInfoApi from three providers: a base HttpUrl, an OkHttpClient and a Retrofit
 * Converter.Factory. get resolves all three on each call and hands them to MenuApiModule's
 * provideMenuInfoApi. create stores the providers without resolving them.
 */
package com.pelmebex.activities.search.newmenu.data.di;

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class MenuApiModule_ProvideMenuInfoApiFactory implements Factory<MenuInfoApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public MenuApiModule_ProvideMenuInfoApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MenuInfoApi get() {
    // Providers are queried in argument order, URL first, then client, then converter, each time
    // an API instance is requested.
    return provideMenuInfoApi(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static MenuApiModule_ProvideMenuInfoApiFactory create(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    return new MenuApiModule_ProvideMenuInfoApiFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  /**
   * Rejects a null result from the module method with a NullPointerException, so callers of get
   * never receive null.
   */
  public static MenuInfoApi provideMenuInfoApi(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    return Preconditions.checkNotNullFromProvides(MenuApiModule.INSTANCE.provideMenuInfoApi(baseUrl, okHttpClient, converter));
  }
}
