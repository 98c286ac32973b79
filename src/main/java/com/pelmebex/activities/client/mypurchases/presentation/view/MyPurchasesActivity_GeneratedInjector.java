/*
 * Declares the call that fills a MyPurchasesActivity's dependencies;
 * Hilt_MyPurchasesActivity.inject() uses it.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface MyPurchasesActivity_GeneratedInjector {
  void injectMyPurchasesActivity(MyPurchasesActivity myPurchasesActivity);
}
