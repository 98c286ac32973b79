/*
 * Entry point that Hilt_CatalogActivity casts its component to, to inject a CatalogActivity.
 */
package com.pelmebex.activities.catalog.presentation;

public interface CatalogActivity_GeneratedInjector {
  void injectCatalogActivity(CatalogActivity catalogActivity);
}
