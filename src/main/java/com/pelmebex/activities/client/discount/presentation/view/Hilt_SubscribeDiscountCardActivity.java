/*
 * Base class that triggers field injection for SubscribeDiscountCardActivity as soon as the
 * activity has a context. The constructor registers an OnContextAvailableListener that calls
 * inject(). The injected flag makes any later call return without work, so the fields are filled
 * once per instance.
 */
package com.pelmebex.activities.client.discount.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SubscribeDiscountCardActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_SubscribeDiscountCardActivity() {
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
      // Flipped before the component call, so an inject() reached again during injection does
      // nothing.
      injected = true;
      ((SubscribeDiscountCardActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSubscribeDiscountCardActivity(UnsafeCasts.<SubscribeDiscountCardActivity>unsafeCast(this));
    }
  }
}
