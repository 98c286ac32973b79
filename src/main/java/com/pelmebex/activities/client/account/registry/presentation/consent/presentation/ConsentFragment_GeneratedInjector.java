/*
 * Declares the method the dependency graph calls to inject a ConsentFragment.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

public interface ConsentFragment_GeneratedInjector {
  void injectConsentFragment(ConsentFragment consentFragment);
}
