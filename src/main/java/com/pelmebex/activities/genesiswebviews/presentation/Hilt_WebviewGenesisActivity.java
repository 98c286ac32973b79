/*
 * Injects WebviewGenesisActivity through Hilt. The constructor registers a listener, and once the
 * context is available, inject() gets the component from this activity and passes it the activity
 * cast to WebviewGenesisActivity.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebviewGenesisActivity extends BaseActivity {
  /**
   * Guards inject() so the members are filled at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_WebviewGenesisActivity() {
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
    if (!injected) {
      // Set before the injector runs, so a repeat call to inject() does nothing.
      injected = true;
      ((WebviewGenesisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebviewGenesisActivity(UnsafeCasts.<WebviewGenesisActivity>unsafeCast(this));
    }
  }
}
