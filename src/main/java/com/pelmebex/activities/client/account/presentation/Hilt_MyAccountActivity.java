/*
 * Injects a MyAccountActivity at most once, the first time a context becomes available. The
 * constructor registers the listener, and inject fetches the activity's component and passes the
 * activity to its injectMyAccountActivity method.
 */
package com.pelmebex.activities.client.account.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyAccountActivity extends ActivityWebView {
  private boolean injected = false;

  Hilt_MyAccountActivity() {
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
    // The flag turns every later call into a no-op, so this method never injects the same activity
    // twice.
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters inject during injection returns
      // at once.
      injected = true;
      ((MyAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyAccountActivity(UnsafeCasts.<MyAccountActivity>unsafeCast(this));
    }
  }
}
