package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects SubscriptionLinesFragment's fields (and, through
 * its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_SubscriptionLinesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SubscriptionLinesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionLinesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSubscriptionLinesFragment(UnsafeCasts.<SubscriptionLinesFragment>unsafeCast(this));
    }
  }
}
