package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects LoyaltyLandingFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_LoyaltyLandingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LoyaltyLandingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyLandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoyaltyLandingFragment(UnsafeCasts.<LoyaltyLandingFragment>unsafeCast(this));
    }
  }
}
