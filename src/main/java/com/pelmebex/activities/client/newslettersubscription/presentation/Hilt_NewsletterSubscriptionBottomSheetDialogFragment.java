/*
 * Injects the dependencies of NewsletterSubscriptionBottomSheetDialogFragment. It casts itself to
 * GeneratedComponentManagerHolder, then calls the injector method with itself as the target.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

import com.pelmebex.activities.presentation.fragments.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseDialogFragment attaches the component; this subclass injects NewsletterSubscriptionBottomSheetDialogFragment's fields
 * (and, through its members injector, BaseDialogFragment's) on the first attach.
 */
public abstract class Hilt_NewsletterSubscriptionBottomSheetDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_NewsletterSubscriptionBottomSheetDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the injector runs, so later inject() calls do nothing. An injection
    // that throws is therefore not retried.
    if (!injected) {
      injected = true;
      ((NewsletterSubscriptionBottomSheetDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectNewsletterSubscriptionBottomSheetDialogFragment(UnsafeCasts.<NewsletterSubscriptionBottomSheetDialogFragment>unsafeCast(this));
    }
  }
}
