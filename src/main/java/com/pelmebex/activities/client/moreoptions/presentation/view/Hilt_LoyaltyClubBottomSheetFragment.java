package com.pelmebex.activities.client.moreoptions.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * LoyaltyClubBottomSheetFragment's fields (and, through its members injector,
 * BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_LoyaltyClubBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_LoyaltyClubBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyClubBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoyaltyClubBottomSheetFragment(UnsafeCasts.<LoyaltyClubBottomSheetFragment>unsafeCast(this));
    }
  }
}
