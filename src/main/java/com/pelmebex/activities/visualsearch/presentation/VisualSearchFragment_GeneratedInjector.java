/*
 * Declares the one call a component uses to fill a visual search fragment's fields.
 */
package com.pelmebex.activities.visualsearch.presentation;

public interface VisualSearchFragment_GeneratedInjector {
  void injectVisualSearchFragment(VisualSearchFragment visualSearchFragment);
}
