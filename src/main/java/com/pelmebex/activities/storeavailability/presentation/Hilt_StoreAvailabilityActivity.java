/*
 * Makes the activity inject its own fields once a Context is available. The constructor registers
 * a listener that calls inject(), which fetches the component from this activity and hands it this
 * object cast to StoreAvailabilityActivity.
 */
package com.pelmebex.activities.storeavailability.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreAvailabilityActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoreAvailabilityActivity() {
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
    // The flag keeps repeated calls to inject() from filling the fields a second time.
    if (!injected) {
      injected = true;
      ((StoreAvailabilityActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreAvailabilityActivity(UnsafeCasts.<StoreAvailabilityActivity>unsafeCast(this));
    }
  }
}
