/*
 * Builds OAuthNetworkDatasourceImpl objects for Dagger from two OAuthAPI instances of the same
 * type. get() resolves both providers, and newInstance() passes them to the constructor by
 * position, so the first API and the anonymous one are told apart only by argument order.
 */
package com.pelmebex.oauth.data.remote.datasource.impl;

import com.pelmebex.oauth.data.remote.api.OAuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthNetworkDatasourceImpl_Factory implements Factory<OAuthNetworkDatasourceImpl> {
  private final Provider<OAuthAPI> oAuthAPIProvider;

  private final Provider<OAuthAPI> anonymousOauthApiProvider;

  public OAuthNetworkDatasourceImpl_Factory(Provider<OAuthAPI> oAuthAPIProvider,
      Provider<OAuthAPI> anonymousOauthApiProvider) {
    this.oAuthAPIProvider = oAuthAPIProvider;
    this.anonymousOauthApiProvider = anonymousOauthApiProvider;
  }

  @Override
  public OAuthNetworkDatasourceImpl get() {
    // Swapping these two arguments would still compile, because both have type OAuthAPI, but the
    // datasource would then get each API in the other's role.
    return newInstance(oAuthAPIProvider.get(), anonymousOauthApiProvider.get());
  }

  public static OAuthNetworkDatasourceImpl_Factory create(Provider<OAuthAPI> oAuthAPIProvider,
      Provider<OAuthAPI> anonymousOauthApiProvider) {
    return new OAuthNetworkDatasourceImpl_Factory(oAuthAPIProvider, anonymousOauthApiProvider);
  }

  public static OAuthNetworkDatasourceImpl newInstance(OAuthAPI oAuthAPI,
      OAuthAPI anonymousOauthApi) {
    return new OAuthNetworkDatasourceImpl(oAuthAPI, anonymousOauthApi);
  }
}
