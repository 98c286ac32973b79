/*
 * Declares the one call that fills a SizeGuideActivity's injected fields.
 */
package com.pelmebex.activities.sizeguide.presentation;

public interface SizeGuideActivity_GeneratedInjector {
  void injectSizeGuideActivity(SizeGuideActivity sizeGuideActivity);
}
