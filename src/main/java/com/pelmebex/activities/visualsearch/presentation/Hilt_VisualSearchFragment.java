package com.pelmebex.activities.visualsearch.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects VisualSearchFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_VisualSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_VisualSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VisualSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectVisualSearchFragment(UnsafeCasts.<VisualSearchFragment>unsafeCast(this));
    }
  }
}
