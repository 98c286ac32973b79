package com.pelmebex.activities.checkout.bag.presentation.views;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects BagFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_BagFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BagFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BagFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBagFragment(UnsafeCasts.<BagFragment>unsafeCast(this));
    }
  }
}
