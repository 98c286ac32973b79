/*
 * Injects ActivityAvailabilityNotice's dependencies once a Context becomes available, by casting
 * itself to a component holder and calling ActivityAvailabilityNotice_GeneratedInjector on the
 * result.
 */
package com.pelmebex.activities.client.availability;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityAvailabilityNotice extends ActivityBase {
  /**
   * Set before injecting, so any later call to inject(), from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_ActivityAvailabilityNotice() {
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
      ((ActivityAvailabilityNotice_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityAvailabilityNotice(UnsafeCasts.<ActivityAvailabilityNotice>unsafeCast(this));
    }
  }
}
