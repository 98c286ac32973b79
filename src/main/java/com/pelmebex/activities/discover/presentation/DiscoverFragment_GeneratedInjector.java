/*
 * Declares a single method that takes a DiscoverFragment so that its members can be injected.
 */
package com.pelmebex.activities.discover.presentation;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
