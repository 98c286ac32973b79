/*
 * Base class that injects ActivityAvailabilityNotice once its context becomes available. The
 * constructor registers a listener that calls inject(). inject() asks the hosting component for
 * the injector and hands it this instance. The injected flag turns any later inject() call into a
 * no-op, so the fields are set at most once per instance.
 */
package com.pelmebex.activities.client.notifyme.presentation.old;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityAvailabilityNotice extends ActivityBase {
  Hilt_ActivityAvailabilityNotice() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during the activity's onCreate, so the injected fields are ready before
    // the subclass code that follows super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActivityAvailabilityNotice_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivityAvailabilityNotice(UnsafeCasts.<ActivityAvailabilityNotice>unsafeCast(this));
    }
  }
}
