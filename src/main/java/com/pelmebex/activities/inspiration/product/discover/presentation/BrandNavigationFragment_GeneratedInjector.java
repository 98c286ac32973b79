/*
 * Declares the method a component uses to inject dependencies into a BrandNavigationFragment.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

public interface BrandNavigationFragment_GeneratedInjector {
  void injectBrandNavigationFragment(BrandNavigationFragment brandNavigationFragment);
}
