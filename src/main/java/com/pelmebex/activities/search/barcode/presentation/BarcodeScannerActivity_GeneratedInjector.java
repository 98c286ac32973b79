/*
 * Single-method injector: Hilt_BarcodeScannerActivity casts its component to this type to inject
 * the activity.
 */
package com.pelmebex.activities.search.barcode.presentation;

public interface BarcodeScannerActivity_GeneratedInjector {
  void injectBarcodeScannerActivity(BarcodeScannerActivity activity);
}
