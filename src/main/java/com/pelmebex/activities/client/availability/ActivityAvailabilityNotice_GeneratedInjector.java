/*
 * Declares the method a Hilt component implements to fill ActivityAvailabilityNotice's injected
 * fields.
 */
package com.pelmebex.activities.client.availability;

public interface ActivityAvailabilityNotice_GeneratedInjector {
  void injectActivityAvailabilityNotice(
      ActivityAvailabilityNotice activityAvailabilityNotice);
}
