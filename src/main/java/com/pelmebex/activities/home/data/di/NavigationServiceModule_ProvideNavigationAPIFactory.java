/*
 * Supplies NavigationAPI to Dagger. It passes the base HttpUrl, OkHttpClient and Converter.Factory
 * from its providers to NavigationServiceModule.INSTANCE.provideNavigationAPI. get() resolves the
 * three providers and delegates to the static provideNavigationAPI, which can also be called
 * directly with ready values.
 */
package com.pelmebex.activities.home.data.di;

import com.pelmebex.activities.home.data.remote.NavigationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class NavigationServiceModule_ProvideNavigationAPIFactory implements Factory<NavigationAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  public NavigationServiceModule_ProvideNavigationAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public NavigationAPI get() {
    // Each call asks the module again, because this class keeps no instance of its own.
    return provideNavigationAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get());
  }

  public static NavigationServiceModule_ProvideNavigationAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider) {
    return new NavigationServiceModule_ProvideNavigationAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider);
  }

  public static NavigationAPI provideNavigationAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null NavigationAPI never reaches an injection site. A non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(NavigationServiceModule.INSTANCE.provideNavigationAPI(baseUrl, okHttpClient, converter));
  }
}
