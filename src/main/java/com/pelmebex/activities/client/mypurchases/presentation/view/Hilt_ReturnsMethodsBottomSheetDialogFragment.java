package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component; this subclass injects
 * ReturnsMethodsBottomSheetDialogFragment's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_ReturnsMethodsBottomSheetDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_ReturnsMethodsBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReturnsMethodsBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectReturnsMethodsBottomSheetDialogFragment(UnsafeCasts.<ReturnsMethodsBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
