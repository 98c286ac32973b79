package com.pelmebex.activities.client.privacypolicy.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the component; this subclass injects CreateAccountPrivacyPolicyFragment's fields
 * (and, through its members injector, BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_CreateAccountPrivacyPolicyFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_CreateAccountPrivacyPolicyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateAccountPrivacyPolicyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCreateAccountPrivacyPolicyFragment(UnsafeCasts.<CreateAccountPrivacyPolicyFragment>unsafeCast(this));
    }
  }
}
