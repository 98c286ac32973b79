/*
 * Declares the hook a Dagger component implements to inject a SubscriptionLinesFragment.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view;

public interface SubscriptionLinesFragment_GeneratedInjector {
  void injectSubscriptionLinesFragment(SubscriptionLinesFragment subscriptionLinesFragment);
}
