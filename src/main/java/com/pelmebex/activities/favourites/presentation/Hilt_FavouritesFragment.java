package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects FavouritesFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_FavouritesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FavouritesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavouritesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectFavouritesFragment(UnsafeCasts.<FavouritesFragment>unsafeCast(this));
    }
  }
}
