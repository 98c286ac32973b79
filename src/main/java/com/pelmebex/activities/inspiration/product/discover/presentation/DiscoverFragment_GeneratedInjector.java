/*
 * Declares the method a component uses to inject dependencies into a DiscoverFragment.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
