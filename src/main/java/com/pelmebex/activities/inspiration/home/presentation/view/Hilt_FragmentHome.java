package com.pelmebex.activities.inspiration.home.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects FragmentHome's fields (and, through its
 * members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_FragmentHome extends BaseFragment {
  private boolean injected = false;

  Hilt_FragmentHome() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentHome_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectFragmentHome(UnsafeCasts.<FragmentHome>unsafeCast(this));
    }
  }
}
