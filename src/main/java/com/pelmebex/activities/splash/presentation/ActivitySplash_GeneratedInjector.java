/*
 * Lets a component fill an ActivitySplash's injected fields through one method.
 */
package com.pelmebex.activities.splash.presentation;

public interface ActivitySplash_GeneratedInjector {
  void injectActivitySplash(ActivitySplash activitySplash);
}
