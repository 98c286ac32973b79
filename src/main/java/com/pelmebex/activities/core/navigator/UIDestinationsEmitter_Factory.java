/*
 * Builds a UIDestinationsEmitter around an AppThreadingModel. The factory stores only the
 * provider. Each get() resolves the threading model and passes it to newInstance, which calls the
 * constructor, so every call returns a new emitter.
 */
package com.pelmebex.activities.core.navigator;

import com.pelmebex.activities.core.AppThreadingModel;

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

  public static UIDestinationsEmitter_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new UIDestinationsEmitter_Factory(appThreadingModelProvider);
  }

  public static UIDestinationsEmitter newInstance(AppThreadingModel appThreadingModel) {
    return new UIDestinationsEmitter(appThreadingModel);
  }
}
