package com.pelmebex.activities.whatsnew.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects WhatsNewFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_WhatsNewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WhatsNewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WhatsNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectWhatsNewFragment(UnsafeCasts.<WhatsNewFragment>unsafeCast(this));
    }
  }
}
