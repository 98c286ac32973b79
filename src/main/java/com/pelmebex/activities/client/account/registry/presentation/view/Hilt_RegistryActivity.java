/*
 * Injects RegistryActivity's dependencies once a context is available. The constructor registers a
 * listener that calls inject. inject reaches the activity's component through
 * GeneratedComponentManagerHolder and asks it to fill in the RegistryActivity fields.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistryActivity() {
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
    // The injected flag turns every call after the first into a no-op, so members are set at most
    // once per activity instance.
    if (!injected) {
      injected = true;
      ((RegistryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegistryActivity(((RegistryActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
