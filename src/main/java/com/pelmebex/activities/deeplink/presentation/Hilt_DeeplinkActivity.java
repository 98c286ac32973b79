/*
 * Abstract base that injects DeeplinkActivity's dependencies once the activity has a Context, by
 * getting the activity's component, casting it to DeeplinkActivity_GeneratedInjector and passing
 * the activity to it.
 */
package com.pelmebex.activities.deeplink.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeeplinkActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeeplinkActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DeeplinkActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes inject() run once per instance, so an explicit call plus the context listener
    // still inject only once.
    if (!injected) {
      injected = true;
      ((DeeplinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeeplinkActivity((DeeplinkActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
