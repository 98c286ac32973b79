package com.pelmebex.activities.presentation.fragments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * InfoBottomSheetDialogFragment's fields (and BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_InfoBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_InfoBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InfoBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectInfoBottomSheetDialogFragment(UnsafeCasts.<InfoBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
