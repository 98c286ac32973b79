/*
 * Declares the hook a component uses to inject LoginBottomSheetFragment.
 */
package com.pelmebex.activities.client.account.login.presentation;

public interface LoginBottomSheetFragment_GeneratedInjector {
  void injectLoginBottomSheetFragment(LoginBottomSheetFragment loginBottomSheetFragment);
}
