/*
 * Supplies UIDestinationsEmitter instances. Each one wraps whatever AppThreadingModel its provider
 * returns at the time get() is called.
 */
package com.pelmebex.core.navigator;

import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIDestinationsEmitter_Factory implements Factory<UIDestinationsEmitter> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public UIDestinationsEmitter_Factory(Provider<AppThreadingModel> appThreadingModelProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public UIDestinationsEmitter get() {
    return newInstance(appThreadingModelProvider.get());
  }

  /**
   * Only stores the provider. No threading model is requested until get() runs.
   */
  public static UIDestinationsEmitter_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new UIDestinationsEmitter_Factory(appThreadingModelProvider);
  }

  public static UIDestinationsEmitter newInstance(AppThreadingModel appThreadingModel) {
    return new UIDestinationsEmitter(appThreadingModel);
  }
}
