package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects CreateAccountFragment's fields (and, through
 * its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_CreateAccountFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CreateAccountFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreateAccountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCreateAccountFragment(UnsafeCasts.<CreateAccountFragment>unsafeCast(this));
    }
  }
}
