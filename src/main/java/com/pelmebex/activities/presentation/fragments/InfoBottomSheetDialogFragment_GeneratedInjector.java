/*
 * Declares the one method that supplies an InfoBottomSheetDialogFragment with its dependencies.
 */
package com.pelmebex.activities.presentation.fragments;

public interface InfoBottomSheetDialogFragment_GeneratedInjector {
  void injectInfoBottomSheetDialogFragment(
      InfoBottomSheetDialogFragment infoBottomSheetDialogFragment);
}
