/*
 * Declares one hook for injecting dependencies into a CreateAccountFragment.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
