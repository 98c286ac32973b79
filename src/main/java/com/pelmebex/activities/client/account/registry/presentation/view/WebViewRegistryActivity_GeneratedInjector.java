/*
 * Contract through which the component fills a WebViewRegistryActivity;
 * Hilt_WebViewRegistryActivity casts its component to this type.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

public interface WebViewRegistryActivity_GeneratedInjector {
  void injectWebViewRegistryActivity(WebViewRegistryActivity webViewRegistryActivity);
}
