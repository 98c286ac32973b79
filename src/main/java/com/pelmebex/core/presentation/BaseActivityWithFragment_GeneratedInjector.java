/*
 * Declares the single method a component implements to inject a BaseActivityWithFragment.
 */
package com.pelmebex.core.presentation;

public interface BaseActivityWithFragment_GeneratedInjector {
  void injectBaseActivityWithFragment(BaseActivityWithFragment baseActivityWithFragment);
}
