/*
 * Declares the one call a component uses to fill a ProductDetailActivity's injected fields.
 */
package com.pelmebex.activities.pdp.presentation;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
