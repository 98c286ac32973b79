/*
 * Creates NavigationServiceImpl for Dagger around a MenuApi from the search menu layer. get()
 * pulls a MenuApi from its provider on each call and builds a fresh service. newInstance does the
 * same with a MenuApi already in hand.
 */
package com.pelmebex.activities.deeplink.data.remote;

import com.pelmebex.activities.search.menu.data.remote.MenuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationServiceImpl_Factory implements Factory<NavigationServiceImpl> {
  private final Provider<MenuApi> menuApiProvider;

  public NavigationServiceImpl_Factory(Provider<MenuApi> menuApiProvider) {
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public NavigationServiceImpl get() {
    return newInstance(menuApiProvider.get());
  }

  public static NavigationServiceImpl_Factory create(Provider<MenuApi> menuApiProvider) {
    return new NavigationServiceImpl_Factory(menuApiProvider);
  }

  public static NavigationServiceImpl newInstance(MenuApi menuApi) {
    return new NavigationServiceImpl(menuApi);
  }
}
