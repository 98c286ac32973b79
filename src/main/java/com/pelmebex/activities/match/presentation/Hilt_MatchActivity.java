/*
 * Hooks member injection for MatchActivity into the activity lifecycle: the constructor registers
 * a listener, and when a Context becomes available the listener calls inject(). inject() then
 * casts the activity to GeneratedComponentManagerHolder, takes its component as
 * MatchActivity_GeneratedInjector and asks it to fill the activity's fields.
 */
package com.pelmebex.activities.match.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MatchActivity extends BaseActivity {
  /**
   * Keeps injection to a single run even if inject() is reached more than once.
   */
  private boolean injected = false;

  Hilt_MatchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback instead of running in the constructor, where the
    // activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call that throws is not retried on a later
      // inject().
      injected = true;
      ((MatchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMatchActivity(UnsafeCasts.<MatchActivity>unsafeCast(this));
    }
  }
}
