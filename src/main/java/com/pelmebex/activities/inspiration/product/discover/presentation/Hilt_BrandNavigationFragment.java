package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects BrandNavigationFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_BrandNavigationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_BrandNavigationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BrandNavigationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBrandNavigationFragment(UnsafeCasts.<BrandNavigationFragment>unsafeCast(this));
    }
  }
}
