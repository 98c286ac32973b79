/*
 * Declares the one method a component implements to fill BaseActivityWithFragment's injectable
 * fields.
 */
package com.pelmebex.activities.core.presentation;

public interface BaseActivityWithFragment_GeneratedInjector {
  void injectBaseActivityWithFragment(BaseActivityWithFragment baseActivityWithFragment);
}
