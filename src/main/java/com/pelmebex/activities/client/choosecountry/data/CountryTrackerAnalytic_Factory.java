/*
 * Builds CountryTrackerAnalytic objects for Dagger: get() takes a MangoTracker from the stored
 * provider and hands it to newInstance, which calls the constructor, giving a new instance on each
 * call.
 */
package com.pelmebex.activities.client.choosecountry.data;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryTrackerAnalytic_Factory implements Factory<CountryTrackerAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  public CountryTrackerAnalytic_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CountryTrackerAnalytic get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Same as the constructor; it stores the provider without asking it for a tracker.
   */
  public static CountryTrackerAnalytic_Factory create(Provider<MangoTracker> trackerProvider) {
    return new CountryTrackerAnalytic_Factory(trackerProvider);
  }

  public static CountryTrackerAnalytic newInstance(MangoTracker tracker) {
    return new CountryTrackerAnalytic(tracker);
  }
}
