/*
 * Contract through which an ActivityCheckout instance receives its dependencies.
 */
package com.pelmebex.activities.checkout.purchase.presentation.views;

public interface ActivityCheckout_GeneratedInjector {
  void injectActivityCheckout(ActivityCheckout activityCheckout);

}
