/*
 * Entry point the generated component implements to inject a ConsentActivity.
 */
package com.pelmebex.activities.consent.presentation;

public interface ConsentActivity_GeneratedInjector {
  void injectConsentActivity(ConsentActivity consentActivity);
}
