/*
 * Declares the single method through which a ReturnsMethodsBottomSheetDialogFragment receives its
 * injected members.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

public interface ReturnsMethodsBottomSheetDialogFragment_GeneratedInjector {
  void injectReturnsMethodsBottomSheetDialogFragment(
      ReturnsMethodsBottomSheetDialogFragment returnsMethodsBottomSheetDialogFragment);
}
