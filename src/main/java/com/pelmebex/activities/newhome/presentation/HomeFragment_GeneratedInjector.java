/*
 * Declares the hook Hilt uses to inject dependencies into HomeFragment.
 */
package com.pelmebex.activities.newhome.presentation;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
