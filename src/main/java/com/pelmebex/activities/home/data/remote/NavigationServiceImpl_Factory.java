/*
 * Supplies NavigationServiceImpl by resolving the NavigationAPI provider on each get() and passing
 * the result through newInstance to the constructor. Nothing is cached here, so every call builds
 * a new service.
 */
package com.pelmebex.activities.home.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationServiceImpl_Factory implements Factory<NavigationServiceImpl> {
  private final Provider<NavigationAPI> navigationAPIProvider;

  public NavigationServiceImpl_Factory(Provider<NavigationAPI> navigationAPIProvider) {
    this.navigationAPIProvider = navigationAPIProvider;
  }

  @Override
  public NavigationServiceImpl get() {
    return newInstance(navigationAPIProvider.get());
  }

  public static NavigationServiceImpl_Factory create(Provider<NavigationAPI> navigationAPIProvider) {
    return new NavigationServiceImpl_Factory(navigationAPIProvider);
  }

  /**
   * Builds the service from a NavigationAPI already in hand, without a provider.
   */
  public static NavigationServiceImpl newInstance(NavigationAPI navigationAPI) {
    return new NavigationServiceImpl(navigationAPI);
  }
}
