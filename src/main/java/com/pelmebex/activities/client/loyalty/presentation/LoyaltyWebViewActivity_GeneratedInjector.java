/*
 * Declares the hook a component uses to fill a LoyaltyWebViewActivity's dependencies.
 */
package com.pelmebex.activities.client.loyalty.presentation;

public interface LoyaltyWebViewActivity_GeneratedInjector {
  void injectLoyaltyWebViewActivity(LoyaltyWebViewActivity possActivity);
}
