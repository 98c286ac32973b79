/*
 * Injects LoyaltyWebViewActivity's fields once a Context is available. The constructor registers a
 * listener that calls inject(), which fetches the component from this activity and passes the
 * activity to its injector interface.
 */
package com.pelmebex.activities.client.loyalty.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.common.webview.BasicWebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyWebViewActivity extends BasicWebViewActivity {
  private boolean injected = false;

  Hilt_LoyaltyWebViewActivity() {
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
    // Later calls return early, so the fields are set at most once per activity instance.
    if (injected) {
      return;
    }
    injected = true;
    ((LoyaltyWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyWebViewActivity(UnsafeCasts.<LoyaltyWebViewActivity>unsafeCast(this));
  }
}
