/*
 * Produces the CustomerAPI binding from a base URL, an OkHttpClient, a Retrofit converter factory
 * and a WebCookiesInterceptor. get() resolves the four providers on each call in field order and
 * passes them to the static provideCustomerAPI. That method delegates to the
 * CustomerDataSourceModule singleton and refuses a null result.
 */
package com.pelmebex.activities.customer.data.di;

import com.pelmebex.activities.customer.data.remote.CustomerAPI;
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class CustomerDataSourceModule_ProvideCustomerAPIFactory implements Factory<CustomerAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * Cookie interceptor passed to the module where the AuthCustomerAPI factory passes an
   * access-token interceptor and authenticator instead.
   */
  private final Provider<WebCookiesInterceptor> webCookiesInterceptorProvider;

  public CustomerDataSourceModule_ProvideCustomerAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.webCookiesInterceptorProvider = webCookiesInterceptorProvider;
  }

  @Override
  public CustomerAPI get() {
    return provideCustomerAPI(baseUrlProvider.get(), okHttpClientProvider.get(), converterProvider.get(), webCookiesInterceptorProvider.get());
  }

  public static CustomerDataSourceModule_ProvideCustomerAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<WebCookiesInterceptor> webCookiesInterceptorProvider) {
    // Stores the providers unresolved; nothing is built until get() is called.
    return new CustomerDataSourceModule_ProvideCustomerAPIFactory(baseUrlProvider, okHttpClientProvider, converterProvider, webCookiesInterceptorProvider);
  }

  public static CustomerAPI provideCustomerAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, WebCookiesInterceptor webCookiesInterceptor) {
    // A null CustomerAPI from the module fails immediately with NullPointerException through
    // checkNotNullFromProvides, instead of being handed to CustomerDataSourceImpl.
    return Preconditions.checkNotNullFromProvides(CustomerDataSourceModule.INSTANCE.provideCustomerAPI(baseUrl, okHttpClient, converter, webCookiesInterceptor));
  }
}
