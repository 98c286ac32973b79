/*
 * Base class that triggers field injection for FeedbackDiscountCardActivity as soon as the
 * activity has a context. The constructor registers an OnContextAvailableListener that calls
 * inject(). The injected flag turns every later call into a no-op, so the fields are filled once
 * per instance.
 */
package com.pelmebex.activities.client.discount.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FeedbackDiscountCardActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_FeedbackDiscountCardActivity() {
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
      // Set before the component call, so an inject() reached again during injection does nothing.
      injected = true;
      ((FeedbackDiscountCardActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectFeedbackDiscountCardActivity(UnsafeCasts.<FeedbackDiscountCardActivity>unsafeCast(this));
    }
  }
}
