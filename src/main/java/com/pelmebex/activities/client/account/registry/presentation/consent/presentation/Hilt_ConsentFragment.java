package com.pelmebex.activities.client.account.registry.presentation.consent.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects ConsentFragment's fields (and, through
 * its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_ConsentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ConsentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConsentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectConsentFragment(UnsafeCasts.<ConsentFragment>unsafeCast(this));
    }
  }
}
