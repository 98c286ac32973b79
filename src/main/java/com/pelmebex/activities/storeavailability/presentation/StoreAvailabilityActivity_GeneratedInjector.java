/*
 * Declares the single call through which a component fills a StoreAvailabilityActivity's fields.
 */
package com.pelmebex.activities.storeavailability.presentation;

public interface StoreAvailabilityActivity_GeneratedInjector {
  void injectStoreAvailabilityActivity(StoreAvailabilityActivity storeAvailabilityActivity);
}
