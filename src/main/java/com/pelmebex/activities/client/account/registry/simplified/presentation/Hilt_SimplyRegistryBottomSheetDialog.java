package com.pelmebex.activities.client.account.registry.simplified.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component; this subclass injects
 * SimplyRegistryBottomSheetDialog's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_SimplyRegistryBottomSheetDialog extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_SimplyRegistryBottomSheetDialog() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SimplyRegistryBottomSheetDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSimplyRegistryBottomSheetDialog(UnsafeCasts.<SimplyRegistryBottomSheetDialog>unsafeCast(this));
    }
  }
}
