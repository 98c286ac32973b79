/*
 * One-method contract for injecting fields into an existing RegisterGeofencesJobIntentService.
 */
package com.pelmebex.activities.storefences.services;

public interface RegisterGeofencesJobIntentService_GeneratedInjector {
  void injectRegisterGeofencesJobIntentService(
      RegisterGeofencesJobIntentService registerGeofencesJobIntentService);
}
