/*
 * Declares the one method a component uses to inject an ActivityShopsList.
 */
package com.pelmebex.activities.presentation.shops;

public interface ActivityShopsList_GeneratedInjector {
  void injectActivityShopsList(ActivityShopsList activityShopsList);
}
