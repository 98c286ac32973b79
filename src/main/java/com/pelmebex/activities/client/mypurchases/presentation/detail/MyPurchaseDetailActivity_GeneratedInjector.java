/*
 * Declares the single call a component uses to fill in the fields of a MyPurchaseDetailActivity.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

public interface MyPurchaseDetailActivity_GeneratedInjector {
  void injectMyPurchaseDetailActivity(MyPurchaseDetailActivity myPurchaseDetailActivity);
}
