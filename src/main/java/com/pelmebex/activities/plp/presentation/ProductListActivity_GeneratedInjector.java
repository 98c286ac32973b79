/*
 * Contract a component implements to inject a ProductListActivity;
 * Hilt_ProductListActivity.inject() casts its component to this type and calls it.
 */
package com.pelmebex.activities.plp.presentation;

public interface ProductListActivity_GeneratedInjector {
  void injectProductListActivity(ProductListActivity productListActivity);
}
