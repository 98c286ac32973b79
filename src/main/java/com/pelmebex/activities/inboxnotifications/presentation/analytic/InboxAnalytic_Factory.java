/*
 * Builds InboxAnalytic objects for Dagger. The factory holds a provider for a MangoTracker and one
 * for a SalesforceHelper, and each get() call takes one value from each and passes both to the
 * constructor through newInstance.
 */
package com.pelmebex.activities.inboxnotifications.presentation.analytic;

import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxAnalytic_Factory implements Factory<InboxAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  public InboxAnalytic_Factory(Provider<MangoTracker> trackerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
  }

  @Override
  public InboxAnalytic get() {
    // Both providers are asked again on every call, tracker first. Whether two results share the
    // same tracker or helper depends on how those providers are bound.
    return newInstance(trackerProvider.get(), salesforceHelperProvider.get());
  }

  public static InboxAnalytic_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    return new InboxAnalytic_Factory(trackerProvider, salesforceHelperProvider);
  }

  public static InboxAnalytic newInstance(MangoTracker tracker, SalesforceHelper salesforceHelper) {
    return new InboxAnalytic(tracker, salesforceHelper);
  }
}
