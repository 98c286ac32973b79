/*
 * Supplies SplashBackgroundManager to Dagger by reading a PreferencesHelper from its provider on
 * every get() and passing it to the manager's constructor. create() wraps a provider in a new
 * factory, while newInstance builds the manager from a helper already in hand.
 */
package com.pelmebex.activities.splash.domain;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashBackgroundManager_Factory implements Factory<SplashBackgroundManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashBackgroundManager_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashBackgroundManager get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static SplashBackgroundManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashBackgroundManager_Factory(preferencesHelperProvider);
  }

  public static SplashBackgroundManager newInstance(PreferencesHelper preferencesHelper) {
    return new SplashBackgroundManager(preferencesHelper);
  }
}
