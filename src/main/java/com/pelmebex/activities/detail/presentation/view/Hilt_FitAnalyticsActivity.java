/*
 * Hooks dependency injection into FitAnalyticsActivity's lifecycle by registering a
 * context-available listener in the constructor that calls inject(). inject() sets a one-time
 * flag, asks the component for the injector, and hands it this activity.
 */
package com.pelmebex.activities.detail.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FitAnalyticsActivity extends BaseActivity {
  /**
   * Guards against injecting twice when both the listener and another caller of inject() run.
   */
  private boolean injected = false;

  Hilt_FitAnalyticsActivity() {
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
    // The flag is set before injecting, so a nested or later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((FitAnalyticsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFitAnalyticsActivity(UnsafeCasts.<FitAnalyticsActivity>unsafeCast(this));
    }
  }
}
