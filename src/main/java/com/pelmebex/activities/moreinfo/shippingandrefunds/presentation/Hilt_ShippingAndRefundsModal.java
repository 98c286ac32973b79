package com.pelmebex.activities.moreinfo.shippingandrefunds.presentation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * ShippingAndRefundsModal's fields (and BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_ShippingAndRefundsModal extends UrlBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_ShippingAndRefundsModal() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShippingAndRefundsModal_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectShippingAndRefundsModal(UnsafeCasts.<ShippingAndRefundsModal>unsafeCast(this));
    }
  }
}
