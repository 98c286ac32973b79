/*
 * Builds SalesforceAnalytics objects for Dagger: get() asks the stored provider for an
 * AnalyticsHelper and passes it to newInstance, which calls the constructor, so each get()
 * produces a new SalesforceAnalytics. create() wraps a provider in a factory, and newInstance also
 * serves callers that already hold a helper.
 */
package com.pelmebex.activities.salesforce.analytics;

import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceAnalytics_Factory implements Factory<SalesforceAnalytics> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SalesforceAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SalesforceAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static SalesforceAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SalesforceAnalytics_Factory(analyticsHelperProvider);
  }

  public static SalesforceAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new SalesforceAnalytics(analyticsHelper);
  }
}
