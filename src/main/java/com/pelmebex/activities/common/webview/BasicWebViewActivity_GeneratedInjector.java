/*
 * Hook through which a component injects fields into a BasicWebViewActivity.
 */
package com.pelmebex.activities.common.webview;

public interface BasicWebViewActivity_GeneratedInjector {
  void injectBasicWebViewActivity(BasicWebViewActivity basicWebViewActivity);
}
