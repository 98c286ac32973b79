/*
 * Supplies FavoritesApi to Dagger by delegating to the singleton FavoritesApiModule. get()
 * resolves the base URL, the OkHttp client, a Retrofit converter factory, the access-token
 * interceptor and the access-token authenticator from their providers. It then hands them to
 * provideFavoritesApi(), which forwards them to the module's method and rejects a null result. How
 * the client and the token classes are combined is decided inside the module, not in this class.
 */
package com.pelmebex.activities.favorites.data.di;

import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;
import com.pelmebex.activities.favorites.data.remote.FavoritesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class FavoritesApiModule_ProvideFavoritesApiFactory implements Factory<FavoritesApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Despite the name factoryProvider, this supplies a Retrofit Converter.Factory, not a Dagger
   * factory.
   */
  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public FavoritesApiModule_ProvideFavoritesApiFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public FavoritesApi get() {
    // Each call resolves all five providers again and runs the module method again, so any reuse
    // of one API instance has to come from how this binding is scoped.
    return provideFavoritesApi(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static FavoritesApiModule_ProvideFavoritesApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new FavoritesApiModule_ProvideFavoritesApiFactory(baseUrlProvider, clientProvider, factoryProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static FavoritesApi provideFavoritesApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null FavoritesApi never gets injected.
    return Preconditions.checkNotNullFromProvides(FavoritesApiModule.INSTANCE.provideFavoritesApi(baseUrl, client, factory, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
