/*
 * Declares the one call a component uses to fill a visual search activity's fields.
 */
package com.pelmebex.activities.visualsearch.presentation;

public interface VisualSearchActivity_GeneratedInjector {
  void injectVisualSearchActivity(VisualSearchActivity visualSearchActivity);
}
