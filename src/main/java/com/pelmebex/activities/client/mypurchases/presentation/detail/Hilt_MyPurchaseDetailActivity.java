/*
 * Runs field injection for MyPurchaseDetailActivity once it has a context. The constructor
 * registers a listener, and when a context becomes available the listener calls inject(). inject()
 * casts this activity to GeneratedComponentManagerHolder, takes its component as
 * MyPurchaseDetailActivity_GeneratedInjector and injects this instance.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyPurchaseDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MyPurchaseDetailActivity() {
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
    // The flag turns every later call, from any caller, into a no-op, so fields are set once per
    // activity.
    if (!injected) {
      injected = true;
      ((MyPurchaseDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyPurchaseDetailActivity(UnsafeCasts.<MyPurchaseDetailActivity>unsafeCast(this));
    }
  }
}
