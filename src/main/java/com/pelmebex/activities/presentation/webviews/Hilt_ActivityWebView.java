/*
 * Injects ActivityWebView once the activity first has a Context: the constructor registers a
 * listener that calls inject(), which reaches the component by casting this to
 * GeneratedComponentManagerHolder.
 */
package com.pelmebex.activities.presentation.webviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityWebView extends BaseActivity {
  private boolean injected = false;


  Hilt_ActivityWebView() {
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
    // The flag makes any later call a no-op, so fields are never overwritten.
    if (!injected) {
      injected = true;
      ((ActivityWebView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityWebView((ActivityWebView) UnsafeCasts.unsafeCast(this));
    }
  }
}
