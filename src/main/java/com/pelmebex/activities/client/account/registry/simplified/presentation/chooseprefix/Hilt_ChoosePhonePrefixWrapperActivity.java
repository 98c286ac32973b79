/*
 * Base class for ChoosePhonePrefixWrapperActivity that injects its fields once the activity has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * gets the component held by this activity and passes the activity to its injector interface.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.chooseprefix;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChoosePhonePrefixWrapperActivity extends BaseActivity {
  /**
   * Records whether injection has already run, so later calls skip it.
   */
  private boolean injected = false;

  Hilt_ChoosePhonePrefixWrapperActivity() {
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
    // After the first call the flag turns every later inject() into a no-op, whether it comes from
    // the listener or from another caller.
    if (!injected) {
      injected = true;
      ((ChoosePhonePrefixWrapperActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChoosePhonePrefixWrapperActivity(UnsafeCasts.<ChoosePhonePrefixWrapperActivity>unsafeCast(this));
    }
  }
}
