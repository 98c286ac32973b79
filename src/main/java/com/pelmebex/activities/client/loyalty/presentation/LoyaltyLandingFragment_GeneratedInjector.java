/*
 * Lets a component fill a LoyaltyLandingFragment's injected fields.
 */
package com.pelmebex.activities.client.loyalty.presentation;

public interface LoyaltyLandingFragment_GeneratedInjector {
  void injectLoyaltyLandingFragment(LoyaltyLandingFragment loyaltyLandingFragment);
}
