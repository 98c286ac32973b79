/*
 * Base class for FeedbackActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener. When a context exists, the listener calls
 * inject, which gets the component from this activity and injects FeedbackActivity through
 * FeedbackActivity_GeneratedInjector.
 */
package com.pelmebex.activities.match.presentation.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackActivity extends BaseActivity {
  /**
   * Set to true before the first injection, so every later inject call returns without injecting
   * again.
   */
  private boolean injected = false;

  Hilt_FeedbackActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Waiting for this callback means injection runs once the activity has a context, not
        // while its constructor is still running.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested or repeated inject call does
      // nothing.
      injected = true;
      ((FeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFeedbackActivity(UnsafeCasts.<FeedbackActivity>unsafeCast(this));
    }
  }
}
