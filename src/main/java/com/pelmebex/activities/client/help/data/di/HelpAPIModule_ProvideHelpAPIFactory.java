/*
 * Supplies the HelpAPI. get() reads five values from their providers (base URL, OkHttpClient,
 * Retrofit converter factory, access-token interceptor and access-token authenticator) and passes
 * them, with the held HelpAPIModule, to the static provideHelpAPI. That method calls the module's
 * provideHelpAPI and throws a NullPointerException if the result is null. create() wires in the
 * module and providers, and a caller holding plain values can call provideHelpAPI directly.
 */
package com.pelmebex.activities.client.help.data.di;

import com.pelmebex.activities.client.help.data.remote.HelpAPI;
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Calls HelpAPIModule.provideHelpAPI on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class HelpAPIModule_ProvideHelpAPIFactory implements Factory<HelpAPI> {
  /**
   * The same module object serves every get(); the component chooses it when it calls create().
   */
  private final HelpAPIModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterProvider;

  /**
   * The interceptor and the authenticator are passed to the module as separate arguments next to
   * the OkHttpClient, and all of them are read on the same get() call.
   */
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public HelpAPIModule_ProvideHelpAPIFactory(HelpAPIModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public HelpAPI get() {
    // The providers are read in declaration order on each call, so a provider that builds its
    // value anew runs once per get().
    return provideHelpAPI(module, baseUrlProvider.get(), okHttpClientProvider.get(),
        converterProvider.get(), accessTokenInterceptorProvider.get(),
        accessTokenAuthenticatorProvider.get());
  }

  public static HelpAPIModule_ProvideHelpAPIFactory create(HelpAPIModule module,
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new HelpAPIModule_ProvideHelpAPIFactory(module, baseUrlProvider, okHttpClientProvider,
        converterProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static HelpAPI provideHelpAPI(HelpAPIModule instance, HttpUrl baseUrl,
      OkHttpClient okHttpClient, Converter.Factory converter,
      AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelpAPI(baseUrl, okHttpClient, converter, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
