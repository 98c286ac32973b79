/*
 * Declares one method that injects dependencies into a given InfoDialogFragment.
 */
package com.pelmebex.activities.presentation.fragments;

public interface InfoDialogFragment_GeneratedInjector {
  void injectInfoDialogFragment(InfoDialogFragment infoDialogFragment);
}
