/*
 * Connects SizeGuideActivity to its dependency component. The constructor registers a listener
 * that calls inject() once the activity's context becomes available. inject() then reaches the
 * component through the activity itself and passes the activity to injectSizeGuideActivity, which
 * fills its fields.
 */
package com.pelmebex.activities.sizeguide.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SizeGuideActivity extends ActivityWebView {
  private boolean injected = false;

  Hilt_SizeGuideActivity() {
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
    // The flag limits injection to a single run, so later calls leave already-set fields
    // untouched.
    if (!injected) {
      injected = true;
      ((SizeGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSizeGuideActivity(UnsafeCasts.<SizeGuideActivity>unsafeCast(this));
    }
  }
}
