/*
 * Declares the entry point a component implements to fill the fields of a
 * SimplyRegistryBottomSheetDialog.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation;

public interface SimplyRegistryBottomSheetDialog_GeneratedInjector {
  void injectSimplyRegistryBottomSheetDialog(SimplyRegistryBottomSheetDialog simplyRegistryBottomSheetDialog);
}
