/*
 * Base for ActivityClothingDetail that triggers Hilt injection once. The constructor registers a
 * listener, and when the context becomes available, inject() runs.
 */
package com.pelmebex.activities.presentation.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityClothingDetail extends ActivityBase {
  @Override
  protected void inject() {
    // The flag turns repeated calls into no-ops, so fields are injected at most once per activity.
    if (!injected) {
      injected = true;
      ((ActivityClothingDetail_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityClothingDetail(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  Hilt_ActivityClothingDetail() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
