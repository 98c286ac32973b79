/*
 * Declares the method through which a Hilt component injects a BaseTopSheetDialogFragment.
 */
package com.pelmebex.activities.presentation.fragments;

public interface BaseTopSheetDialogFragment_GeneratedInjector {
  void injectBaseTopSheetDialogFragment(BaseTopSheetDialogFragment baseTopSheetDialogFragment);
}
