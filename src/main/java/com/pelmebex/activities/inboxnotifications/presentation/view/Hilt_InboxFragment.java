package com.pelmebex.activities.inboxnotifications.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects InboxFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_InboxFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InboxFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InboxFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectInboxFragment(UnsafeCasts.<InboxFragment>unsafeCast(this));
    }
  }
}
