/*
 * Abstract base that injects the splash activity's dependencies once, as soon as a Context becomes
 * available. The constructor registers a context listener that calls inject(). inject() checks the
 * injected flag so that later calls do nothing, then casts the activity to the component holder
 * and passes itself to injectActivitySplash.
 */
package com.pelmebex.activities.splash.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivitySplash extends ActivityBase {
  private boolean injected = false;

  Hilt_ActivitySplash() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a re-entrant call made during injection returns without
    // injecting twice.
    if (!injected) {
      injected = true;
      ((ActivitySplash_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivitySplash(UnsafeCasts.<ActivitySplash>unsafeCast(this));
    }
  }
}
