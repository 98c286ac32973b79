/*
 * Declares the single method a component implements to inject dependencies into a
 * PrivacyPolicyFragment.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.view;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
