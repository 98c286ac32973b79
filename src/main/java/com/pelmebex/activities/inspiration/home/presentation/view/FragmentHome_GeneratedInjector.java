/*
 * Declares the single method through which a component injects FragmentHome's fields.
 */
package com.pelmebex.activities.inspiration.home.presentation.view;

public interface FragmentHome_GeneratedInjector {
  void injectFragmentHome(FragmentHome fragmentHome);
}
