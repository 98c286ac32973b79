/*
 * Supplies a WebCookiesInterceptor that takes the OAuth data-access object: get pulls the DAO from
 * its provider and hands it to the module singleton, failing if the module returns null.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.oauth.data.local.datasource.OAuthDAO;
import com.pelmebex.oauth.data.remote.interceptor.WebCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingInterceptorsModule_ProvideWebCookiesInterceptorFactory implements Factory<WebCookiesInterceptor> {
  /**
   * Read on every get, so each interceptor built receives whatever DAO the provider yields at that
   * moment.
   */
  private final Provider<OAuthDAO> oAuthDAOProvider;

  public NetworkingInterceptorsModule_ProvideWebCookiesInterceptorFactory(
      Provider<OAuthDAO> oAuthDAOProvider) {
    this.oAuthDAOProvider = oAuthDAOProvider;
  }

  @Override
  public WebCookiesInterceptor get() {
    return provideWebCookiesInterceptor(oAuthDAOProvider.get());
  }

  public static NetworkingInterceptorsModule_ProvideWebCookiesInterceptorFactory create(
      Provider<OAuthDAO> oAuthDAOProvider) {
    // A new factory is made per call, since each one wraps the caller's provider.
    return new NetworkingInterceptorsModule_ProvideWebCookiesInterceptorFactory(oAuthDAOProvider);
  }

  public static WebCookiesInterceptor provideWebCookiesInterceptor(OAuthDAO oAuthDAO) {
    return Preconditions.checkNotNullFromProvides(NetworkingInterceptorsModule.INSTANCE.provideWebCookiesInterceptor(oAuthDAO));
  }
}
