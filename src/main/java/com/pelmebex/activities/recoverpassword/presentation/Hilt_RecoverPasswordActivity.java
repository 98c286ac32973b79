/*
 * Base class for RecoverPasswordActivity that injects its dependencies once a context becomes
 * available. The constructor registers a listener, the listener calls inject, and inject passes
 * the activity to the RecoverPasswordActivity_GeneratedInjector obtained from its component.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverPasswordActivity extends BaseActivity {
  /**
   * Set to true before the injector runs, so any later inject call returns without injecting a
   * second time.
   */
  private boolean injected = false;

  Hilt_RecoverPasswordActivity() {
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
      ((RecoverPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRecoverPasswordActivity((RecoverPasswordActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
