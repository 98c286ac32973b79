/*
 * Builds SplashVM.SplashVMInstantiator objects for Dagger, resolving a SplashBackgroundManager
 * from the held provider each time get() runs and passing it to the instantiator's constructor.
 * The static create() and newInstance() give two entry points: one wraps a provider, and the other
 * constructs the instantiator directly from a manager that is already resolved.
 */
package com.pelmebex.activities.splash.presentation;

import com.pelmebex.activities.splash.domain.SplashBackgroundManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_SplashVMInstantiator_Factory implements Factory<SplashVM.SplashVMInstantiator> {
  private final Provider<SplashBackgroundManager> splashBackgroundManagerProvider;

  public SplashVM_SplashVMInstantiator_Factory(
      Provider<SplashBackgroundManager> splashBackgroundManagerProvider) {
    this.splashBackgroundManagerProvider = splashBackgroundManagerProvider;
  }

  @Override
  public SplashVM.SplashVMInstantiator get() {
    return newInstance(splashBackgroundManagerProvider.get());
  }

  public static SplashVM_SplashVMInstantiator_Factory create(
      Provider<SplashBackgroundManager> splashBackgroundManagerProvider) {
    return new SplashVM_SplashVMInstantiator_Factory(splashBackgroundManagerProvider);
  }

  public static SplashVM.SplashVMInstantiator newInstance(
      SplashBackgroundManager splashBackgroundManager) {
    return new SplashVM.SplashVMInstantiator(splashBackgroundManager);
  }
}
