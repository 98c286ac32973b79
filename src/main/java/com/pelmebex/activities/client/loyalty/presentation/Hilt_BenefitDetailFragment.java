package com.pelmebex.activities.client.loyalty.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects BenefitDetailFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_BenefitDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BenefitDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BenefitDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBenefitDetailFragment(UnsafeCasts.<BenefitDetailFragment>unsafeCast(this));
    }
  }
}
