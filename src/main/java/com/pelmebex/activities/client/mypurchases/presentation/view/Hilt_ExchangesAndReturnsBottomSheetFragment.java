package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * ExchangesAndReturnsBottomSheetFragment's fields (and, through its members injector,
 * BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_ExchangesAndReturnsBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ExchangesAndReturnsBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExchangesAndReturnsBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectExchangesAndReturnsBottomSheetFragment(UnsafeCasts.<ExchangesAndReturnsBottomSheetFragment>unsafeCast(this));
    }
  }
}
