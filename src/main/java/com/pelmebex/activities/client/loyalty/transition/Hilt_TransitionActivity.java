/*
 * Injects TransitionActivity's dependencies once the activity has a context. The constructor
 * registers a context listener whose only job is to call inject(), which casts the activity to the
 * component holder, gets its component, and hands the activity to the TransitionActivity injector.
 */
package com.pelmebex.activities.client.loyalty.transition;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransitionActivity extends BaseActivity {
  /**
   * Set before the injector call so that inject() fills the members at most once per activity.
   */
  private boolean injected = false;

  Hilt_TransitionActivity() {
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
    // A repeated call to inject(), whether from the listener or from elsewhere, finds the flag set
    // and does nothing.
    if (!injected) {
      injected = true;
      ((TransitionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTransitionActivity((TransitionActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
