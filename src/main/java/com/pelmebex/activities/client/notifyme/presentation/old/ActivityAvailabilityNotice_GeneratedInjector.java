/*
 * Declares the hook through which the component injects ActivityAvailabilityNotice.
 */
package com.pelmebex.activities.client.notifyme.presentation.old;

public interface ActivityAvailabilityNotice_GeneratedInjector {
  void injectActivityAvailabilityNotice(
      ActivityAvailabilityNotice activityAvailabilityNotice);
}
