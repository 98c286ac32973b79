/*
 * The component implements this so that a FitAnalyticsActivity can be handed over for field
 * injection.
 */
package com.pelmebex.activities.detail.presentation.view;

public interface FitAnalyticsActivity_GeneratedInjector {
  void injectFitAnalyticsActivity(FitAnalyticsActivity fitAnalyticsActivity);
}
