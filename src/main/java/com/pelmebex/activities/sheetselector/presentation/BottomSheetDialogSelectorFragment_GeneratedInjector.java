/*
 * Declares the hook through which a BottomSheetDialogSelectorFragment receives its injected
 * members.
 */
package com.pelmebex.activities.sheetselector.presentation;

public interface BottomSheetDialogSelectorFragment_GeneratedInjector {
  void injectBottomSheetDialogSelectorFragment(BottomSheetDialogSelectorFragment fragment);
}
