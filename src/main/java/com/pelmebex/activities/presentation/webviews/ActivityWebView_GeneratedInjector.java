/*
 * Hilt entry point that fills the injected fields of an ActivityWebView.
 */
package com.pelmebex.activities.presentation.webviews;

public interface ActivityWebView_GeneratedInjector {
  void injectActivityWebView(ActivityWebView activityWebView);
}
