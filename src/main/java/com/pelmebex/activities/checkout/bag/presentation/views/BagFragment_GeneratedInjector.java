/*
 * Contract through which a BagFragment instance receives its dependencies.
 */
package com.pelmebex.activities.checkout.bag.presentation.views;

public interface BagFragment_GeneratedInjector {
  void injectBagFragment(BagFragment bagFragment);

}
