package com.pelmebex.activities.sheetselector.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component and installs the view's navigator; this
 * subclass injects BottomSheetDialogSelectorFragment's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_BottomSheetDialogSelectorFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_BottomSheetDialogSelectorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BottomSheetDialogSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBottomSheetDialogSelectorFragment(UnsafeCasts.<BottomSheetDialogSelectorFragment>unsafeCast(this));
    }
  }
}
