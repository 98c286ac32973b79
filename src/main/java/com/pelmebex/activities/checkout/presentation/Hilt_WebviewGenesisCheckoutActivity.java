/*
 * Hooks field injection into the lifecycle of the checkout web-view activity. The constructor
 * registers a listener that runs inject() once a context becomes available. inject() then casts
 * the activity to its component holder, gets the activity's injector and passes the activity to
 * it.
 */
package com.pelmebex.activities.checkout.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebviewGenesisCheckoutActivity extends WebviewGenesisActivity {
  private boolean injected = false;

  Hilt_WebviewGenesisCheckoutActivity() {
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
    // The injected flag limits injection to one run, even if inject() is called again or the
    // context becomes available a second time.
    if (!injected) {
      // Set before the injector call, so a nested call made during injection sees true and does
      // nothing.
      injected = true;
      ((WebviewGenesisCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebviewGenesisCheckoutActivity((WebviewGenesisCheckoutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
