/*
 * Declares the method that injects dependencies into a CreateAccountPrivacyPolicyFragment
 * instance.
 */
package com.pelmebex.activities.client.privacypolicy.presentation.view;

public interface CreateAccountPrivacyPolicyFragment_GeneratedInjector {
  void injectCreateAccountPrivacyPolicyFragment(
      CreateAccountPrivacyPolicyFragment createAccountPrivacyPolicyFragment);
}
