/*
 * Implemented by the Hilt component to fill a SplashDeepLinkActivity's fields.
 */
package com.pelmebex.activities.deeplink.presentation;

public interface SplashDeepLinkActivity_GeneratedInjector {
  void injectSplashDeepLinkActivity(SplashDeepLinkActivity splashDeepLinkActivity);
}
