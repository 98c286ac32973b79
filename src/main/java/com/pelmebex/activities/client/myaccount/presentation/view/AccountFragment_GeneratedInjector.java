/*
 * Declares the call a component uses to fill an AccountFragment's injected members.
 */
package com.pelmebex.activities.client.myaccount.presentation.view;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
