/*
 * Base for ActivityShopsList that runs Hilt field injection once, when the activity's context
 * becomes available, through a listener registered in its constructor.
 */
package com.pelmebex.activities.presentation.shops;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityShopsList extends BaseActivity {
  private boolean injected = false;

  Hilt_ActivityShopsList() {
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
    // The flag turns later calls into no-ops, so a second context callback or a direct call from a
    // subclass cannot inject twice.
    if (!injected) {
      injected = true;
      ((ActivityShopsList_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityShopsList(UnsafeCasts.unsafeCast(this));
    }
  }
}
