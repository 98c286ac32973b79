/*
 * Bridges the base sheet to Hilt. inject() treats this instance as a component holder, takes its
 * generated component and hands the fragment to it for field injection.
 */
package com.pelmebex.activities.client.account.login.presentation;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * LoginBottomSheetFragment's fields (and BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_LoginBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_LoginBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag stops a second inject() call, such as one on a later attach, from injecting the
    // fields again.
    if (!injected) {
      injected = true;
      ((LoginBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoginBottomSheetFragment(UnsafeCasts.<LoginBottomSheetFragment>unsafeCast(this));
    }
  }
}
