/*
 * Base of BaseActivityWithFragment that runs field injection once a Context becomes available. The
 * constructor registers a listener that calls inject(), and inject() casts this activity to
 * GeneratedComponentManagerHolder, asks its component for the BaseActivityWithFragment injector,
 * and runs it on this instance.
 */
package com.pelmebex.core.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivityWithFragment extends BaseActivity {
  private boolean injected = false;

  Hilt_BaseActivityWithFragment() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated or reentrant call returns without injecting
    // twice.
    if (!injected) {
      injected = true;
      ((BaseActivityWithFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseActivityWithFragment((BaseActivityWithFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
