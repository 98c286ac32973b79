/*
 * Declares the single method through which a ShippingAndRefundsModal receives its dependencies.
 */
package com.pelmebex.activities.moreinfo.shippingandrefunds.presentation;

public interface ShippingAndRefundsModal_GeneratedInjector {
  void injectShippingAndRefundsModal(ShippingAndRefundsModal shippingAndRefundsModal);
}
