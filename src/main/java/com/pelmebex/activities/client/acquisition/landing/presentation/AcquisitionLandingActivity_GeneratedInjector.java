/*
 * Declares the one method a Hilt component implements to inject this activity.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

public interface AcquisitionLandingActivity_GeneratedInjector {
  void injectAcquisitionLandingActivity(AcquisitionLandingActivity acquisitionLandingActivity);
}
