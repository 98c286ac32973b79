/*
 * Supplies SalesforceHelperImpl objects for Dagger: get() takes a Context from the stored provider
 * and hands it to newInstance, which constructs a new helper on each call. create() is the static
 * entry that wraps a provider.
 */
package com.pelmebex.activities.salesforce.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceHelperImpl_Factory implements Factory<SalesforceHelperImpl> {
  private final Provider<Context> appContextProvider;

  public SalesforceHelperImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SalesforceHelperImpl get() {
    // The context is fetched when get() runs, not when the factory is built, so the provider is
    // only asked once an instance is needed.
    return newInstance(appContextProvider.get());
  }

  public static SalesforceHelperImpl_Factory create(Provider<Context> appContextProvider) {
    return new SalesforceHelperImpl_Factory(appContextProvider);
  }

  public static SalesforceHelperImpl newInstance(Context appContext) {
    return new SalesforceHelperImpl(appContext);
  }
}
