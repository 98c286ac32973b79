package com.pelmebex.activities.catalogue.presentation;

/**
 * Declares the single method through which an ActivityCatalog gets its dependencies injected.
 */
public interface ActivityCatalog_GeneratedInjector {
  void injectActivityCatalog(ActivityCatalog activity);
}
