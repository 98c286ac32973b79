/*
 * Declares the one method a component uses to fill an ExchangesAndReturnsBottomSheetFragment's
 * dependencies.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface ExchangesAndReturnsBottomSheetFragment_GeneratedInjector {
  void injectExchangesAndReturnsBottomSheetFragment(
      ExchangesAndReturnsBottomSheetFragment exchangesAndReturnsBottomSheetFragment);
}
