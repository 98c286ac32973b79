/*
 * Declares the component method that Hilt_SplashActivity.inject() calls to fill a SplashActivity.
 */
package com.pelmebex.activities.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
