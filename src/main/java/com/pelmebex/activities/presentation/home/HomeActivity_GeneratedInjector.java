/*
 * Hilt entry point that performs field injection on a HomeActivity.
 */
package com.pelmebex.activities.presentation.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
