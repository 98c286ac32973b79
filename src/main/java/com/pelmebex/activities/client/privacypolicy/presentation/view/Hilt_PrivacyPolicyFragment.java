package com.pelmebex.activities.client.privacypolicy.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the component; this subclass injects PrivacyPolicyFragment's fields
 * (and, through its members injector, BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_PrivacyPolicyFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_PrivacyPolicyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyPolicyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPrivacyPolicyFragment(UnsafeCasts.<PrivacyPolicyFragment>unsafeCast(this));
    }
  }
}
