/*
 * Hilt entry point through which the component injects ActivityShopsMap's fields.
 */
package com.pelmebex.activities.presentation.shops;

public interface ActivityShopsMap_GeneratedInjector {
  void injectActivityShopsMap(ActivityShopsMap activityShopsMap);
}
