/*
 * Declares the component method that injects a NotifyMeBottomSheetDialogFragment's dependencies.
 */
package com.pelmebex.activities.client.notifyme.presentation;

public interface NotifyMeBottomSheetDialogFragment_GeneratedInjector {
  void injectNotifyMeBottomSheetDialogFragment(
      NotifyMeBottomSheetDialogFragment notifyMeBottomSheetDialogFragment);
}
