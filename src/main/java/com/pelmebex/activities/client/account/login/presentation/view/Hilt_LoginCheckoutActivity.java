/*
 * Injects a LoginCheckoutActivity once its context becomes available: the constructor registers a
 * listener, and the listener calls inject(), which looks up the activity's component and hands the
 * activity to injectLoginCheckoutActivity.
 */
package com.pelmebex.activities.client.account.login.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginCheckoutActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LoginCheckoutActivity() {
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
    // The flag turns any later inject() call into a no-op, so the fields are set only once.
    if (!injected) {
      injected = true;
      ((LoginCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginCheckoutActivity(UnsafeCasts.<LoginCheckoutActivity>unsafeCast(this));
    }
  }
}
