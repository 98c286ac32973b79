/*
 * Base class for StyleClubLandingActivity that injects the activity's dependencies when a Context
 * becomes available. The constructor registers a listener that calls inject(). The injected flag
 * turns any later call into a no-op, so injection runs at most once per instance.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StyleClubLandingActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_StyleClubLandingActivity() {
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
    // The component is reached by casting this to GeneratedComponentManagerHolder, so the concrete
    // activity must implement that interface, or the cast fails at runtime.
    if (!injected) {
      injected = true;
      ((StyleClubLandingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStyleClubLandingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
