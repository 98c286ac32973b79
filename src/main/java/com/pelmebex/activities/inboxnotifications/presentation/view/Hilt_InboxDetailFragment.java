package com.pelmebex.activities.inboxnotifications.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects InboxDetailFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_InboxDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InboxDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InboxDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectInboxDetailFragment(UnsafeCasts.<InboxDetailFragment>unsafeCast(this));
    }
  }
}
