/*
 * Builds InboxAnalytic objects for Dagger, pulling an AnalyticsHelper from the held provider on
 * each get() and passing it to the constructor through newInstance.
 */
package com.pelmebex.activities.inbox.analytics;

import com.pelmebex.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxAnalytic_Factory implements Factory<InboxAnalytic> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public InboxAnalytic_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public InboxAnalytic get() {
    // A new InboxAnalytic is built on every call; whether the helper is shared depends on how its
    // provider is scoped.
    return newInstance(analyticsHelperProvider.get());
  }

  public static InboxAnalytic_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new InboxAnalytic_Factory(analyticsHelperProvider);
  }

  public static InboxAnalytic newInstance(AnalyticsHelper analyticsHelper) {
    return new InboxAnalytic(analyticsHelper);
  }
}
