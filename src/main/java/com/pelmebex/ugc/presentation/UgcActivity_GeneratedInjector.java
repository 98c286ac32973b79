/*
 * Declares the single method a component calls to inject a UgcActivity.
 */
package com.pelmebex.ugc.presentation;

public interface UgcActivity_GeneratedInjector {
  void injectUgcActivity(UgcActivity ugcActivity);
}
