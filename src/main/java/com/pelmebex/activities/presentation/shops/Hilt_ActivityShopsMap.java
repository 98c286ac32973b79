/*
 * Applies the same one-time injection to ActivityShopsMap, built on ActivityBase. The listener
 * added in the constructor calls inject(), which asks the activity's generated component to fill
 * its fields.
 */
package com.pelmebex.activities.presentation.shops;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityShopsMap extends ActivityBase {
  private boolean injected = false;

  Hilt_ActivityShopsMap() {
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
      // The flag is set before injecting, so a reentrant call stops here. The casts throw if the
      // activity has no generated component implementing the injector.
      injected = true;
      ((ActivityShopsMap_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityShopsMap(UnsafeCasts.unsafeCast(this));
    }
  }
}
