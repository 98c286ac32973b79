/*
 * Gives FiltersActivity one-time Hilt field injection. The constructor registers a listener, and
 * the listener calls inject as soon as the activity has a Context. inject then casts the activity
 * to its component holder and uses the FiltersActivity injector to set the activity's fields.
 */
package com.pelmebex.activities.presentation.filters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FiltersActivity extends ActivityBase {
  private boolean injected = false;

  Hilt_FiltersActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a Context becomes available, so injection runs before the activity's
    // own onCreate code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FiltersActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeated calls into no-ops, so fields are set only once.
    if (!injected) {
      injected = true;
      ((FiltersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFiltersActivity(UnsafeCasts.<FiltersActivity>unsafeCast(this));
    }
  }
}
