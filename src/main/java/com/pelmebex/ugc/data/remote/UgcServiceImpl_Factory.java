/*
 * Builds a UgcServiceImpl for Dagger: get fetches a UgcAPI from the stored provider and passes it
 * to newInstance, which constructs a new service on every call.
 */
package com.pelmebex.ugc.data.remote;

import com.pelmebex.ugc.data.remote.api.UgcAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgcServiceImpl_Factory implements Factory<UgcServiceImpl> {
  private final Provider<UgcAPI> ugcAPIProvider;

  public UgcServiceImpl_Factory(Provider<UgcAPI> ugcAPIProvider) {
    this.ugcAPIProvider = ugcAPIProvider;
  }

  @Override
  public UgcServiceImpl get() {
    // The provider is queried on each call, so how UgcAPI is scoped decides whether services share
    // it.
    return newInstance(ugcAPIProvider.get());
  }

  public static UgcServiceImpl_Factory create(Provider<UgcAPI> ugcAPIProvider) {
    return new UgcServiceImpl_Factory(ugcAPIProvider);
  }

  public static UgcServiceImpl newInstance(UgcAPI ugcAPI) {
    return new UgcServiceImpl(ugcAPI);
  }
}
