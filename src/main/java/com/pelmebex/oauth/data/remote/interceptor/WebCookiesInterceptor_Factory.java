/*
 * Builds WebCookiesInterceptor instances for Dagger's object graph. The factory holds a Provider
 * for the OAuthDAO dependency. On each get() it asks that provider for a DAO and passes it to the
 * interceptor's constructor through newInstance.
 */
package com.pelmebex.oauth.data.remote.interceptor;

import com.pelmebex.oauth.data.local.datasource.OAuthDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCookiesInterceptor_Factory implements Factory<WebCookiesInterceptor> {
  private final Provider<OAuthDAO> oAuthDaoProvider;

  public WebCookiesInterceptor_Factory(Provider<OAuthDAO> oAuthDaoProvider) {
    this.oAuthDaoProvider = oAuthDaoProvider;
  }

  @Override
  public WebCookiesInterceptor get() {
    // No instance is cached here, so every call yields a new interceptor built around whatever DAO
    // the provider returns at that moment.
    return newInstance(oAuthDaoProvider.get());
  }

  public static WebCookiesInterceptor_Factory create(Provider<OAuthDAO> oAuthDaoProvider) {
    return new WebCookiesInterceptor_Factory(oAuthDaoProvider);
  }

  public static WebCookiesInterceptor newInstance(OAuthDAO oAuthDAO) {
    return new WebCookiesInterceptor(oAuthDAO);
  }
}
