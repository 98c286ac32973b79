/*
 * Produces the AuthCustomerAPI binding from a base URL, an OkHttpClient, a Retrofit converter
 * factory, an access-token interceptor and an access-token authenticator. get() resolves all five
 * providers on each call and routes them through the static provideAuthCustomersAPI. That method
 * delegates construction to the CustomerDataSourceModule singleton and rejects a null result.
 * Nothing is cached here, so each get() returns whatever the module method builds for those
 * inputs.
 */
package com.pelmebex.activities.customer.data.di;

import com.pelmebex.activities.customer.data.remote.AuthCustomerAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CustomerDataSourceModule_ProvideAuthCustomersAPIFactory implements Factory<AuthCustomerAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public CustomerDataSourceModule_ProvideAuthCustomersAPIFactory(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public AuthCustomerAPI get() {
    // The providers are queried left to right in field order. An exception from any of them aborts
    // the call before the module method runs.
    return provideAuthCustomersAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  /**
   * Static alias for the constructor. It stores the providers without resolving them, so nothing
   * is built until get() is called.
   */
  public static CustomerDataSourceModule_ProvideAuthCustomersAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new CustomerDataSourceModule_ProvideAuthCustomersAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  /**
   * Reached from get() and from any caller that already holds the five dependencies.
   */
  public static AuthCustomerAPI provideAuthCustomersAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // checkNotNullFromProvides turns a null AuthCustomerAPI from the module into a
    // NullPointerException here, so the null never reaches the data source that depends on it.
    return Preconditions.checkNotNullFromProvides(CustomerDataSourceModule.INSTANCE.provideAuthCustomersAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
