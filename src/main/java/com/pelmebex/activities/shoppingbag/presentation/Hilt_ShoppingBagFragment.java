package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the fragment component; this subclass injects ShoppingBagFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_ShoppingBagFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShoppingBagFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingBagFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectShoppingBagFragment(UnsafeCasts.<ShoppingBagFragment>unsafeCast(this));
    }
  }
}
