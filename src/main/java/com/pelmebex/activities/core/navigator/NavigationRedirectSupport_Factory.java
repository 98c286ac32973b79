/*
 * Builds a NavigationRedirectSupport from a TargetDestinationHelper provider and a
 * SensitiveUserDataProvider. The factory stores both providers. get() resolves only the
 * SensitiveUserDataProvider and passes the helper's provider through unchanged to the constructor
 * via newInstance.
 */
package com.pelmebex.activities.core.navigator;

import com.pelmebex.activities.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationRedirectSupport_Factory implements Factory<NavigationRedirectSupport> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  public NavigationRedirectSupport_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
  }

  @Override
  public NavigationRedirectSupport get() {
    // The helper provider is handed over as it is, so NavigationRedirectSupport decides when, and
    // how often, a TargetDestinationHelper is obtained. Calling get() on it here instead would
    // build the helper when the redirect support is constructed.
    return newInstance(targetDestinationHelperProvider, sensitiveUserDataProvider.get());
  }

  public static NavigationRedirectSupport_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider) {
    return new NavigationRedirectSupport_Factory(targetDestinationHelperProvider, sensitiveUserDataProvider);
  }

  public static NavigationRedirectSupport newInstance(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      SensitiveUserDataProvider sensitiveUserDataProvider) {
    return new NavigationRedirectSupport(targetDestinationHelperProvider, sensitiveUserDataProvider);
  }
}
