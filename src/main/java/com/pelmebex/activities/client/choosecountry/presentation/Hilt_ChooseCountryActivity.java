/*
 * Base for ChooseCountryActivity that runs field injection once a context is available. The
 * constructor registers a listener that calls inject(). inject() then looks up the activity's
 * component and calls injectChooseCountryActivity on it.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCountryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChooseCountryActivity() {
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
    // The injected flag turns later calls into no-ops, so fields are filled at most once even if
    // inject() is reached both from the listener and elsewhere.
    if (!injected) {
      injected = true;
      ((ChooseCountryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseCountryActivity(UnsafeCasts.<ChooseCountryActivity>unsafeCast(this));
    }
  }
}
