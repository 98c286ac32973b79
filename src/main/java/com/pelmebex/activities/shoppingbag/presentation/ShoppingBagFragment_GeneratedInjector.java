/*
 * Contract through which a component injects a ShoppingBagFragment by setting its injectable
 * fields.
 */
package com.pelmebex.activities.shoppingbag.presentation;

public interface ShoppingBagFragment_GeneratedInjector {
  void injectShoppingBagFragment(ShoppingBagFragment shoppingBagFragment);
}
