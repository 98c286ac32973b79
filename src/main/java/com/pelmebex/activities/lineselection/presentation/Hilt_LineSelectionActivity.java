/*
 * Base class for LineSelectionActivity. Its constructor registers a listener that performs field
 * injection as soon as the activity gets a context, and a flag keeps that injection from running
 * more than once.
 */
package com.pelmebex.activities.lineselection.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LineSelectionActivity extends BaseActivity {
  /**
   * This flag guards against a second injection if inject is reached both from the listener and
   * from another caller such as BaseActivity.
   */
  private boolean injected = false;

  Hilt_LineSelectionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a context becomes available. This happens before the activity's own
    // setup code reads any injected field.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The cast chain requires this object to implement GeneratedComponentManagerHolder and to be a
    // LineSelectionActivity, or a ClassCastException is thrown. The flag is set before injecting,
    // so a repeat call does nothing.
    if (!injected) {
      injected = true;
      ((LineSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLineSelectionActivity(UnsafeCasts.<LineSelectionActivity>unsafeCast(this));
    }
  }
}
