/*
 * Dagger Factory that builds an OAuthServiceImpl around one OAuthAPI; get() resolves the OAuthAPI
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthServiceImpl_Factory implements Factory<OAuthServiceImpl> {
  private final Provider<OAuthAPI> oAuthAPIProvider;

  public OAuthServiceImpl_Factory(Provider<OAuthAPI> oAuthAPIProvider) {
    this.oAuthAPIProvider = oAuthAPIProvider;
  }

  @Override
  public OAuthServiceImpl get() {
    // Each call yields a new service instance wrapping whatever OAuthAPI the provider returns.
    return newInstance(oAuthAPIProvider.get());
  }

  public static OAuthServiceImpl_Factory create(Provider<OAuthAPI> oAuthAPIProvider) {
    return new OAuthServiceImpl_Factory(oAuthAPIProvider);
  }

  public static OAuthServiceImpl newInstance(OAuthAPI oAuthAPI) {
    return new OAuthServiceImpl(oAuthAPI);
  }
}
