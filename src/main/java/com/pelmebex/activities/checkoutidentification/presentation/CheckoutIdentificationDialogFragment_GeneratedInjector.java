/*
 * Declares the method a component implements to fill the injectable fields of a
 * CheckoutIdentificationDialogFragment.
 */
package com.pelmebex.activities.checkoutidentification.presentation;

public interface CheckoutIdentificationDialogFragment_GeneratedInjector {
  void injectCheckoutIdentificationDialogFragment(
      CheckoutIdentificationDialogFragment checkoutIdentificationDialogFragment);
}
