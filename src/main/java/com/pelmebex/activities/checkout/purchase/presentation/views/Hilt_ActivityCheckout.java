/*
 * Defers injecting an ActivityCheckout until its context is available. The constructor registers a
 * listener whose callback calls inject(), and inject() fetches the
 * ActivityCheckout_GeneratedInjector from this activity's component and passes the activity to it.
 */
package com.pelmebex.activities.checkout.purchase.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityCheckout extends ActivityWebView {
  private boolean injected = false;

  Hilt_ActivityCheckout() {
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
    // The flag is set before injecting, so repeat calls do nothing and injection runs at most once
    // per activity.
    if (!injected) {
      injected = true;
      ((ActivityCheckout_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivityCheckout(UnsafeCasts.<ActivityCheckout>unsafeCast(this));
    }
  }
}
