/*
 * Base for ShopsMapActivity that injects its fields once the activity has a context. The
 * constructor registers a context-available listener, and that listener calls inject. inject casts
 * the activity to a component holder and treats its component as a
 * ShopsMapActivity_GeneratedInjector.
 */
package com.pelmebex.activities.presentation.shops;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ShopsMapActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ShopsMapActivity() {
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
    // The flag turns every later call into a no-op, so the fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((ShopsMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShopsMapActivity(UnsafeCasts.<ShopsMapActivity>unsafeCast(this));
    }
  }
}
