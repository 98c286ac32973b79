package com.pelmebex.activities.client.account.login.checkout1.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the fragment component and installs the view's navigator; this
 * subclass injects CheckoutLoginBottomSheetDialogFragment's fields (and, through its members injector,
 * BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_CheckoutLoginBottomSheetDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_CheckoutLoginBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutLoginBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCheckoutLoginBottomSheetDialogFragment(UnsafeCasts.<CheckoutLoginBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
