/*
 * Supplies DefaultWebNavigationListener objects, each built around a TargetDestinationHelper taken
 * from the injected provider at get() time.
 */
package com.pelmebex.activities.presentation.webviews;

import com.pelmebex.activities.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWebNavigationListener_Factory implements Factory<DefaultWebNavigationListener> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  public DefaultWebNavigationListener_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  @Override
  public DefaultWebNavigationListener get() {
    // A new listener is created per call; whether the helper is shared depends on how its provider
    // is scoped.
    return newInstance(targetDestinationHelperProvider.get());
  }

  public static DefaultWebNavigationListener_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new DefaultWebNavigationListener_Factory(targetDestinationHelperProvider);
  }

  /**
   * Lets callers with a helper in hand build the listener without a provider.
   */
  public static DefaultWebNavigationListener newInstance(
      TargetDestinationHelper targetDestinationHelper) {
    return new DefaultWebNavigationListener(targetDestinationHelper);
  }
}
