/*
 * One-method contract for injecting fields into an existing GeoFavouritesBroadcastReceiver.
 */
package com.pelmebex.activities.storefences.receivers;

public interface GeoFavouritesBroadcastReceiver_GeneratedInjector {
  void injectGeoFavouritesBroadcastReceiver(
      GeoFavouritesBroadcastReceiver geoFavouritesBroadcastReceiver);
}
