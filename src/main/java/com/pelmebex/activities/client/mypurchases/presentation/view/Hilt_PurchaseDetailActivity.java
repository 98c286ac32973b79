/*
 * Base class for PurchaseDetailActivity. Its constructor adds a listener that calls inject() when
 * the context becomes available. inject() casts the activity to a component holder, takes its
 * component and calls injectPurchaseDetailActivity on it.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PurchaseDetailActivity() {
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

  @Override
  protected void inject() {
    // If the activity does not implement GeneratedComponentManagerHolder, the cast below throws
    // ClassCastException; the flag makes a later call do nothing.
    if (!injected) {
      injected = true;
      ((PurchaseDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchaseDetailActivity(UnsafeCasts.<PurchaseDetailActivity>unsafeCast(this));
    }
  }
}
