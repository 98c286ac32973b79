/*
 * Builds MyPurchasesAPI for Dagger from five inputs: base URL, OkHttp client, Retrofit converter
 * factory, access-token interceptor and access-token authenticator. The constructor and create()
 * only store providers. Every dependency is resolved inside get(), in parameter order, then passed
 * to the module's provideMyPurchasesAPI. The static provideMyPurchasesAPI lets component code call
 * the module with values it already holds.
 */
package com.pelmebex.activities.client.mypurchases.data.di;

import com.pelmebex.activities.client.mypurchases.data.remote.MyPurchasesAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls MyPurchasesAPIModule.provideMyPurchasesAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class MyPurchasesAPIModule_ProvideMyPurchasesAPIFactory implements Factory<MyPurchasesAPI> {
  /**
   * Each of the five providers is asked again on every get(); whether it hands back a shared
   * instance depends on that dependency's own binding.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public MyPurchasesAPIModule_ProvideMyPurchasesAPIFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public MyPurchasesAPI get() {
    // All five values are obtained before the module runs, so an exception from any provider stops
    // get() before the API is built.
    return provideMyPurchasesAPI(baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get(), accessTokenInterceptorProvider.get(),
        accessTokenAuthenticatorProvider.get());
  }

  public static MyPurchasesAPIModule_ProvideMyPurchasesAPIFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new MyPurchasesAPIModule_ProvideMyPurchasesAPIFactory(baseUrlProvider,
        okHttpClientProvider, converterProvider, accessTokenInterceptorProvider,
        accessTokenAuthenticatorProvider);
  }

  public static MyPurchasesAPI provideMyPurchasesAPI(HttpUrl baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converter, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(MyPurchasesAPIModule.INSTANCE.provideMyPurchasesAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
