/*
 * Declares the single hook through which a component injects dependencies into a
 * CheckoutLoginBottomSheetDialogFragment.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation;

public interface CheckoutLoginBottomSheetDialogFragment_GeneratedInjector {
  void injectCheckoutLoginBottomSheetDialogFragment(
      CheckoutLoginBottomSheetDialogFragment checkoutLoginBottomSheetDialogFragment);
}
