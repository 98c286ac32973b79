/*
 * Defers field injection of SplashDeepLinkActivity until the activity's context becomes available,
 * then injects at most once through the component's injector.
 */
package com.pelmebex.activities.deeplink.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashDeepLinkActivity extends DeeplinkActivity {
  private boolean injected = false;

  Hilt_SplashDeepLinkActivity() {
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
      // Set before injecting, so any later inject() call returns at once, even one made after
      // injection threw.
      injected = true;
      ((SplashDeepLinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSplashDeepLinkActivity(UnsafeCasts.<SplashDeepLinkActivity>unsafeCast(this));
    }
  }
}
