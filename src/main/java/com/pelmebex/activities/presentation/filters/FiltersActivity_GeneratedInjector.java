/*
 * Declares the single method through which a Hilt component injects the fields of a
 * FiltersActivity.
 */
package com.pelmebex.activities.presentation.filters;

public interface FiltersActivity_GeneratedInjector {
  void injectFiltersActivity(FiltersActivity filtersActivity);
}
