package com.pelmebex.activities.storefences.presentation.view;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects StoreFavouritesFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_StoreFavouritesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_StoreFavouritesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoreFavouritesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectStoreFavouritesFragment(UnsafeCasts.<StoreFavouritesFragment>unsafeCast(this));
    }
  }
}
