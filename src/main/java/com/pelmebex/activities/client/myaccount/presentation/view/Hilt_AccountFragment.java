package com.pelmebex.activities.client.myaccount.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects AccountFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_AccountFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAccountFragment(UnsafeCasts.<AccountFragment>unsafeCast(this));
    }
  }
}
