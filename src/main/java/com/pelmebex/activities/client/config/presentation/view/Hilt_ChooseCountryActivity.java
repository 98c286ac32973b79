/*
 * Makes ChooseCountryActivity inject itself once a context is available. The constructor registers
 * a listener whose callback calls inject(), which takes the component from the activity and passes
 * the activity to injectChooseCountryActivity.
 */
package com.pelmebex.activities.client.config.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCountryActivity extends BaseActivity {
  /**
   * Set on the first inject() call, so any later call does nothing and the fields are filled only
   * once.
   */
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
    if (!injected) {
      injected = true;
      ((ChooseCountryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChooseCountryActivity(UnsafeCasts.<ChooseCountryActivity>unsafeCast(this));
    }
  }
}
