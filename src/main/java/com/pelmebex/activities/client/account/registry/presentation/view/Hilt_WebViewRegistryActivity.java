/*
 * Injects the registry web-view activity as soon as it has a context. The constructor registers a
 * context-available listener that calls inject(). inject() casts this activity to its component
 * holder, treats the component as the activity's injector interface and hands it this instance.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.webviews.ActivityWebView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewRegistryActivity extends ActivityWebView {

  /**
   * Set before injecting, so any later inject() call, from the listener or elsewhere, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_WebViewRegistryActivity() {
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
      injected = true;
      ((WebViewRegistryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
          .generatedComponent()).injectWebViewRegistryActivity(UnsafeCasts.<WebViewRegistryActivity>unsafeCast(this));
    }
  }
}
