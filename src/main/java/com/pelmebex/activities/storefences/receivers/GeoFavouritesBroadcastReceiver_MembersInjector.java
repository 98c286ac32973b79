/*
 * Fills the locationUtils field of an already created GeoFavouritesBroadcastReceiver.
 * injectMembers pulls a LocationUtils from the stored Provider and passes it to the static setter,
 * which writes the field directly.
 */
package com.pelmebex.activities.storefences.receivers;

import com.pelmebex.activities.utils.LocationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFavouritesBroadcastReceiver_MembersInjector implements MembersInjector<GeoFavouritesBroadcastReceiver> {
  private final Provider<LocationUtils> locationUtilsProvider;

  public GeoFavouritesBroadcastReceiver_MembersInjector(
      Provider<LocationUtils> locationUtilsProvider) {
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<GeoFavouritesBroadcastReceiver> create(
      Provider<LocationUtils> locationUtilsProvider) {
    return new GeoFavouritesBroadcastReceiver_MembersInjector(locationUtilsProvider);
  }

  @Override
  public void injectMembers(GeoFavouritesBroadcastReceiver instance) {
    // get() runs on each injectMembers call, not at construction. A null instance throws
    // NullPointerException when the field is assigned, after get() has already run.
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  public static void injectLocationUtils(GeoFavouritesBroadcastReceiver instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
