/*
 * Contract through which a component sets the injected fields of a ShopsListActivity.
 */
package com.pelmebex.activities.presentation.shops;

public interface ShopsListActivity_GeneratedInjector {
  void injectShopsListActivity(ShopsListActivity shopsListActivity);
}
