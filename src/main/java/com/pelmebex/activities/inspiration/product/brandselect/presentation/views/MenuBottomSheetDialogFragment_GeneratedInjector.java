/*
 * Declares one method that takes a MenuBottomSheetDialogFragment and injects its members.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.views;

public interface MenuBottomSheetDialogFragment_GeneratedInjector {
  void injectMenuBottomSheetDialogFragment(MenuBottomSheetDialogFragment menuBottomSheetDialogFragment);
}
