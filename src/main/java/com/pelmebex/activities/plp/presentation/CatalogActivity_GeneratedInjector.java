/*
 * Lets the Hilt base activity hand a CatalogActivity to its component so that component can fill
 * the activity's injected members.
 */
package com.pelmebex.activities.plp.presentation;

public interface CatalogActivity_GeneratedInjector {
  void injectCatalogActivity(CatalogActivity catalogActivity);
}
