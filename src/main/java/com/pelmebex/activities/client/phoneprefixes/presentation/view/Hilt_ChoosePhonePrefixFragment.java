package com.pelmebex.activities.client.phoneprefixes.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects ChoosePhonePrefixFragment's
 * fields (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_ChoosePhonePrefixFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChoosePhonePrefixFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChoosePhonePrefixFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectChoosePhonePrefixFragment(UnsafeCasts.<ChoosePhonePrefixFragment>unsafeCast(this));
    }
  }
}
