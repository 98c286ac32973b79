/*
 * Builds SmartlyTracker objects, resolving SmartlyAPI from its provider on each get and passing it
 * to the tracker constructor, while newInstance accepts an already resolved API.
 */
package com.pelmebex.core.analytic.smartly;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartlyTracker_Factory implements Factory<SmartlyTracker> {
  private final Provider<SmartlyAPI> apiProvider;

  public SmartlyTracker_Factory(Provider<SmartlyAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SmartlyTracker get() {
    return newInstance(apiProvider.get());
  }

  public static SmartlyTracker_Factory create(Provider<SmartlyAPI> apiProvider) {
    return new SmartlyTracker_Factory(apiProvider);
  }

  public static SmartlyTracker newInstance(SmartlyAPI api) {
    return new SmartlyTracker(api);
  }
}
