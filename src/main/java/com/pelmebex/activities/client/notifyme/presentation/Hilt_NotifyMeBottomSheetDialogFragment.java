package com.pelmebex.activities.client.notifyme.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component; this subclass injects
 * NotifyMeBottomSheetDialogFragment's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_NotifyMeBottomSheetDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_NotifyMeBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotifyMeBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectNotifyMeBottomSheetDialogFragment(UnsafeCasts.<NotifyMeBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
