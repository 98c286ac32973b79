/*
 * Supplies the FavouritesAPI binding by forwarding five inputs to provideFavouritesApi on the
 * module's INSTANCE: a base URL, an HTTP client, a Retrofit converter factory, an access-token
 * interceptor and an access-token authenticator. get pulls one value from each provider and passes
 * them on; how the API is assembled from them lives in the module method, not here. The static
 * provideFavouritesApi wraps that call in a null check, so a module that returns null fails at
 * once instead of handing null to dependents.
 */
package com.pelmebex.activities.favourites.di;

import com.pelmebex.activities.data.remote.AccessTokenAuthenticator;
import com.pelmebex.activities.data.remote.AccessTokenInterceptor;
import com.pelmebex.activities.favourites.data.remote.FavouritesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class FavouritesAPIModule_ProvideFavouritesApiFactory implements Factory<FavouritesAPI> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public FavouritesAPIModule_ProvideFavouritesApiFactory(Provider<HttpUrl> baseUrlProvider,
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
  public FavouritesAPI get() {
    // Each get re-runs the module method, because the factory keeps no FavouritesAPI of its own.
    // Reuse of one API object, if any, comes from whatever wraps this factory.
    return provideFavouritesApi(baseUrlProvider.get(), clientProvider.get(), factoryProvider.get(), accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static FavouritesAPIModule_ProvideFavouritesApiFactory create(
      Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new FavouritesAPIModule_ProvideFavouritesApiFactory(baseUrlProvider, clientProvider, factoryProvider, accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static FavouritesAPI provideFavouritesApi(HttpUrl baseUrl, OkHttpClient client,
      Converter.Factory factory, AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(FavouritesAPIModule.INSTANCE.provideFavouritesApi(baseUrl, client, factory, accessTokenInterceptor, accessTokenAuthenticator));
  }
}
