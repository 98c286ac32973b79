/*
 * Dagger factory for WebViewLogoutClientImpl, whose only dependency is an Android Context taken
 * from a stored provider. get resolves the context on each call and passes it to newInstance,
 * which constructs a new client every time.
 */
package com.pelmebex.activities.client.account.login.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewLogoutClientImpl_Factory implements Factory<WebViewLogoutClientImpl> {
  private final Provider<Context> appContextProvider;

  public WebViewLogoutClientImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WebViewLogoutClientImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static WebViewLogoutClientImpl_Factory create(Provider<Context> appContextProvider) {
    return new WebViewLogoutClientImpl_Factory(appContextProvider);
  }

  public static WebViewLogoutClientImpl newInstance(Context appContext) {
    return new WebViewLogoutClientImpl(appContext);
  }
}
