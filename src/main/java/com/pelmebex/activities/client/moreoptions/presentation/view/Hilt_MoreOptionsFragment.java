package com.pelmebex.activities.client.moreoptions.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects MoreOptionsFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_MoreOptionsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MoreOptionsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoreOptionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMoreOptionsFragment(UnsafeCasts.<MoreOptionsFragment>unsafeCast(this));
    }
  }
}
