/*
 * Declares the one hook that injects dependencies into a SearchFragment.
 */
package com.pelmebex.activities.search.base.presentation;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
