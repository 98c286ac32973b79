/*
 * Sets the geoFavouritesNotificationHelper field of an existing
 * OnClickNotificationJobIntentService from a stored Provider. This happens either through
 * injectMembers or by calling the static setter with a helper already in hand.
 */
package com.pelmebex.activities.storefences.services;

import com.pelmebex.activities.storefences.presentation.GeoFavouritesNotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnClickNotificationJobIntentService_MembersInjector implements MembersInjector<OnClickNotificationJobIntentService> {
  private final Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider;

  public OnClickNotificationJobIntentService_MembersInjector(
      Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider) {
    // Only the Provider is kept; no helper is obtained until injectMembers runs.
    this.geoFavouritesNotificationHelperProvider = geoFavouritesNotificationHelperProvider;
  }

  public static MembersInjector<OnClickNotificationJobIntentService> create(
      Provider<GeoFavouritesNotificationHelper> geoFavouritesNotificationHelperProvider) {
    return new OnClickNotificationJobIntentService_MembersInjector(geoFavouritesNotificationHelperProvider);
  }

  @Override
  public void injectMembers(OnClickNotificationJobIntentService instance) {
    // Each call runs get() again and overwrites the field. A null instance throws
    // NullPointerException at the assignment, after get() has run.
    injectGeoFavouritesNotificationHelper(instance, geoFavouritesNotificationHelperProvider.get());
  }

  public static void injectGeoFavouritesNotificationHelper(
      OnClickNotificationJobIntentService instance,
      GeoFavouritesNotificationHelper geoFavouritesNotificationHelper) {
    instance.geoFavouritesNotificationHelper = geoFavouritesNotificationHelper;
  }
}
