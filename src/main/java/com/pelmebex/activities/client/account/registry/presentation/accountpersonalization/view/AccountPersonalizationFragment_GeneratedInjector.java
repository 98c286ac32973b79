/*
 * Declares the one method the dependency graph calls to inject the fields of an
 * AccountPersonalizationFragment.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

public interface AccountPersonalizationFragment_GeneratedInjector {
  void injectAccountPersonalizationFragment(AccountPersonalizationFragment accountPersonalizationFragment);
}
