/*
 * Dagger factory for LocationUtils. get reads the context provider on each call and passes the
 * context to newInstance, which constructs a new LocationUtils; create only wraps the provider.
 */
package com.pelmebex.activities.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtils_Factory implements Factory<LocationUtils> {
  private final Provider<Context> contextProvider;

  public LocationUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationUtils get() {
    return newInstance(contextProvider.get());
  }

  public static LocationUtils_Factory create(Provider<Context> contextProvider) {
    return new LocationUtils_Factory(contextProvider);
  }

  public static LocationUtils newInstance(Context context) {
    return new LocationUtils(context);
  }
}
