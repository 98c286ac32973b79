package com.pelmebex.activities.client.loyalty.presentation.likesinfo;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * LikesInfoBottomSheetFragment's fields (and, through its members injector,
 * BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_LikesInfoBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_LikesInfoBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LikesInfoBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLikesInfoBottomSheetFragment(UnsafeCasts.<LikesInfoBottomSheetFragment>unsafeCast(this));
    }
  }
}
