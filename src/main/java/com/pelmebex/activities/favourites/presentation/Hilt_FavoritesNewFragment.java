package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.presentation.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseFragment attaches the component; this subclass injects FavoritesNewFragment's fields
 * (and, through its members injector, BaseFragment's) on the first attach.
 */
public abstract class Hilt_FavoritesNewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FavoritesNewFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoritesNewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectFavoritesNewFragment(UnsafeCasts.<FavoritesNewFragment>unsafeCast(this));
    }
  }
}
