package com.pelmebex.activities.client.account.recoverypassword.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects RecoverPasswordResultFragment's
 * fields (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_RecoverPasswordResultFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_RecoverPasswordResultFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecoverPasswordResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecoverPasswordResultFragment(UnsafeCasts.<RecoverPasswordResultFragment>unsafeCast(this));
    }
  }
}
