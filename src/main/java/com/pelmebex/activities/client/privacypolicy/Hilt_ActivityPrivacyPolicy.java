/*
 * Injects an ActivityPrivacyPolicy once its context becomes available. The constructor registers
 * an androidx listener whose callback calls inject(), which fetches the activity's component,
 * casts it to ActivityPrivacyPolicy_GeneratedInjector and hands it this activity.
 */
package com.pelmebex.activities.client.privacypolicy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityPrivacyPolicy extends ActivityWebView {
  private boolean injected = false;

  Hilt_ActivityPrivacyPolicy() {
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

  /**
   * Implementation detail.
   */
  @Override
  protected void inject() {
    // The flag turns any later call into a no-op; it is set before the injector runs, so a failed
    // injection is not retried. If this activity is not a GeneratedComponentManagerHolder, or its
    // component does not implement the injector interface, the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((com.pelmebex.activities.client.privacypolicy.ActivityPrivacyPolicy_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivityPrivacyPolicy(UnsafeCasts.unsafeCast(this));
    }
  }
}
