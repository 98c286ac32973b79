/*
 * Base activity that injects BarcodeScannerActivity's dependencies once a context is available.
 * The constructor registers a listener that calls inject(). inject() casts this activity to a
 * component holder, casts that component to BarcodeScannerActivity_GeneratedInjector, and injects
 * the activity. The injected flag makes any later call do nothing, so injection happens at most
 * once per instance.
 */
package com.pelmebex.activities.search.barcode.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BarcodeScannerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BarcodeScannerActivity() {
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
    if (!injected) {
      injected = true;
      ((BarcodeScannerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBarcodeScannerActivity(UnsafeCasts.<BarcodeScannerActivity>unsafeCast(this));
    }
  }
}
