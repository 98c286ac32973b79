/*
 * Builds GeofencingManager objects for injection. get() takes one Context and one LocationUtils
 * from their providers and passes both to the plain constructor in newInstance.
 */
package com.pelmebex.activities.storefences.domain;

import android.content.Context;

import com.pelmebex.activities.utils.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofencingManager_Factory implements Factory<GeofencingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  public GeofencingManager_Factory(Provider<Context> contextProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public GeofencingManager get() {
    // Both providers are called on every get(), never during construction.
    return newInstance(contextProvider.get(), locationUtilsProvider.get());
  }

  public static GeofencingManager_Factory create(Provider<Context> contextProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new GeofencingManager_Factory(contextProvider, locationUtilsProvider);
  }

  /**
   * Each call constructs a new manager; scoping or reuse is up to the provider that wraps this
   * factory.
   */
  public static GeofencingManager newInstance(Context context, LocationUtils locationUtils) {
    return new GeofencingManager(context, locationUtils);
  }
}
