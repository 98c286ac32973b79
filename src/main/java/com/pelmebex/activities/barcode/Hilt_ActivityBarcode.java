/*
 * Base class for ActivityBarcode that runs field injection once a context is available. The
 * constructor registers an OnContextAvailableListener that calls inject, which casts this to the
 * component holder and asks its component, viewed as ActivityBarcode_GeneratedInjector, to inject
 * this activity.
 */
package com.pelmebex.activities.barcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityBarcode extends BaseActivity
{

  private boolean injected;

  Hilt_ActivityBarcode() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ActivityBarcode.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing.
      injected = true;
      ((ActivityBarcode_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityBarcode(UnsafeCasts.<ActivityBarcode>unsafeCast(this));
    }
  }
}
