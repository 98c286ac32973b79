/*
 * One-method contract for injecting fields into an existing GeofenceTransitionsJobIntentService.
 */
package com.pelmebex.activities.storefences.services;

public interface GeofenceTransitionsJobIntentService_GeneratedInjector {
  void injectGeofenceTransitionsJobIntentService(
      GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService);
}
