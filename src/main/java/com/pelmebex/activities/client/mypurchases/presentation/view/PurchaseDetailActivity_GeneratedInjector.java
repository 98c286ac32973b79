/*
 * Declares the single method through which a PurchaseDetailActivity receives its injected members.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface PurchaseDetailActivity_GeneratedInjector {
  void injectPurchaseDetailActivity(PurchaseDetailActivity purchaseDetailActivity);
}
