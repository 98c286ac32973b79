package com.pelmebex.activities.checkoutidentification.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component; this subclass injects
 * CheckoutIdentificationDialogFragment's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_CheckoutIdentificationDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_CheckoutIdentificationDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutIdentificationDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCheckoutIdentificationDialogFragment(UnsafeCasts.<CheckoutIdentificationDialogFragment>unsafeCast(this));
    }
  }
}
