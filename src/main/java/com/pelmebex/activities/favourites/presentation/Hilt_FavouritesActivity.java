/*
 * Hooks dependency injection into FavouritesActivity's startup. The constructor registers a
 * listener that calls inject() once a context is available. inject() casts this activity to its
 * component holder and asks the component to fill the activity's fields. The injected flag makes
 * sure this happens at most once.
 */
package com.pelmebex.activities.favourites.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavouritesActivity extends BaseActivity {
  /**
   * Set before the component is called, so a second call to inject() does nothing, even if it
   * comes from a subclass.
   */
  private boolean injected = false;

  Hilt_FavouritesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener waits for a context because the component can only be reached after the
    // activity has one.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavouritesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavouritesActivity(UnsafeCasts.<FavouritesActivity>unsafeCast(this));
    }
  }
}
