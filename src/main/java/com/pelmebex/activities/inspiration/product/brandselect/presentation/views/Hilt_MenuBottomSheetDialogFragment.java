package com.pelmebex.activities.inspiration.product.brandselect.presentation.views;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * MenuBottomSheetDialogFragment's fields (and, through its members injector,
 * BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_MenuBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_MenuBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMenuBottomSheetDialogFragment(UnsafeCasts.<MenuBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
