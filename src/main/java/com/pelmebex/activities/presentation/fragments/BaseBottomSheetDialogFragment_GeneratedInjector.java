/*
 * Declares the method through which a Hilt component injects a BaseBottomSheetDialogFragment.
 */
package com.pelmebex.activities.presentation.fragments;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
