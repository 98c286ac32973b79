/*
 * Sets up Hilt field injection for PersonalDataActivity. The constructor registers a listener so
 * that inject() runs once a context is available. inject() casts the activity to its component
 * holder and passes it to the PersonalDataActivity injector.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonalDataActivity extends BaseActivity {
  /**
   * inject() is protected and overridable, so it can be reached more than once; this flag makes
   * every later call do nothing.
   */
  private boolean injected = false;

  Hilt_PersonalDataActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * This should not be called directly.
   */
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
      ((PersonalDataActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPersonalDataActivity(UnsafeCasts.<PersonalDataActivity>unsafeCast(this));
    }
  }
}
