/*
 * Builds an OAuthServiceImpl for Dagger: get pulls an OAuthAPI from the stored provider and hands
 * it to newInstance, which constructs a new service on every call.
 */
package com.pelmebex.oauth.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthServiceImpl_Factory implements Factory<OAuthServiceImpl> {
  private final Provider<OAuthAPI> oAuthAPIProvider;

  public OAuthServiceImpl_Factory(Provider<OAuthAPI> oAuthAPIProvider) {
    this.oAuthAPIProvider = oAuthAPIProvider;
  }

  @Override
  public OAuthServiceImpl get() {
    // The provider is asked again on each call, so the OAuthAPI binding's scope decides whether
    // services share one API.
    return newInstance(oAuthAPIProvider.get());
  }

  public static OAuthServiceImpl_Factory create(Provider<OAuthAPI> oAuthAPIProvider) {
    return new OAuthServiceImpl_Factory(oAuthAPIProvider);
  }

  public static OAuthServiceImpl newInstance(OAuthAPI oAuthAPI) {
    return new OAuthServiceImpl(oAuthAPI);
  }
}
