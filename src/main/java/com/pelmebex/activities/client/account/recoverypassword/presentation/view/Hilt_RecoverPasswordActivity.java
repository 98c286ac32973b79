/*
 * Adds Hilt field injection to RecoverPasswordActivity. The constructor registers a listener that
 * calls inject() once the activity's context becomes available. inject() then asks the activity's
 * component to fill the RecoverPasswordActivity fields, at most once per instance.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverPasswordActivity extends BaseActivity {
  /**
   * Guards against a second injection, since inject() can be reached both from the context
   * listener and by any other caller of the overridden method.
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
      // The flag is set before injecting, so a re-entrant call returns early. The cast assumes
      // this activity's component implements RecoverPasswordActivity_GeneratedInjector.
      injected = true;
      ((RecoverPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecoverPasswordActivity(UnsafeCasts.<RecoverPasswordActivity>unsafeCast(this));
    }
  }
}
