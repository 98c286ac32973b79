package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects AccountPersonalizationFragment's fields (and, through
 * its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_AccountPersonalizationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AccountPersonalizationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountPersonalizationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAccountPersonalizationFragment(UnsafeCasts.<AccountPersonalizationFragment>unsafeCast(this));
    }
  }
}
