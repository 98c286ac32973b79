/*
 * Contract through which a component injects a ShoppingBagActivity.
 * Hilt_ShoppingBagActivity.inject() casts its component to this type and calls the method.
 */
package com.pelmebex.activities.shoppingbag.presentation;

public interface ShoppingBagActivity_GeneratedInjector {
  void injectShoppingBagActivity(ShoppingBagActivity shoppingBagActivity);
}
