/*
 * Makes ActivityHelp inject itself once a Context is available. The constructor registers a
 * listener that calls inject(). inject() casts the activity to GeneratedComponentManagerHolder and
 * asks its component, through ActivityHelp_GeneratedInjector, to fill the fields.
 */
package com.pelmebex.activities.client.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivityHelp extends ActivityWebView {
  private boolean injected = false;

  Hilt_ActivityHelp() {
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

  @Override
  protected void inject() {
    // The flag is set before the component call, so any repeated inject() returns early, even if
    // the first call threw.
    if (!injected) {
      injected = true;
      ((ActivityHelp_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivityHelp(UnsafeCasts.<ActivityHelp>unsafeCast(this));
    }
  }
}
