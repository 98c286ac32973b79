/*
 * Delays member injection until the activity has a context, by registering a listener from the
 * constructor. inject casts the activity to reach its Hilt component, casts that component to
 * AcquisitionLandingActivity_GeneratedInjector, and calls its single method.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects the activity's members once, as soon as its context is available.
 */
public abstract class Hilt_AcquisitionLandingActivity extends BaseActivity {
  /**
   * This stays false until the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AcquisitionLandingActivity() {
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
    if (!injected) {
      // The flag is set before injecting. A call that re-enters inject is skipped, and if
      // injection throws, it is not retried.
      injected = true;
      ((AcquisitionLandingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAcquisitionLandingActivity(UnsafeCasts.<AcquisitionLandingActivity>unsafeCast(this));
    }
  }
}
