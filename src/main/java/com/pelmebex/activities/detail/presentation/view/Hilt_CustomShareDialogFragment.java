package com.pelmebex.activities.detail.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseTopSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseTopSheetDialogFragment attaches the fragment component; this subclass injects
 * CustomShareDialogFragment's fields (and, through its members injector,
 * BaseTopSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_CustomShareDialogFragment extends BaseTopSheetDialogFragment {
  private boolean injected = false;

  Hilt_CustomShareDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomShareDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCustomShareDialogFragment(UnsafeCasts.<CustomShareDialogFragment>unsafeCast(this));
    }
  }
}
