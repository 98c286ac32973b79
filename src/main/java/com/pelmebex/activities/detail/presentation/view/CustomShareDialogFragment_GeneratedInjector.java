package com.pelmebex.activities.detail.presentation.view;

/**
 * Generated entry point for injection within a specific component.
 */
public interface CustomShareDialogFragment_GeneratedInjector {
  /**
   * The component that implements this fills the fragment's injectable fields through it.
   */
  void injectCustomShareDialogFragment(
      CustomShareDialogFragment customShareDialogFragment);
}
