/*
 * Base class for CatalogActivity that injects the activity's members through Hilt once a context
 * is available. The constructor registers a listener, the listener calls inject(), and inject()
 * casts the activity to its component holder and passes it to CatalogActivity_GeneratedInjector.
 */
package com.pelmebex.activities.plp.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogActivity extends BaseActivity {
  /**
   * Guards against injecting twice if inject() is called by both the listener and BaseActivity.
   */
  private boolean injected = false;

  Hilt_CatalogActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs injection when the activity's context becomes available, which happens before the
    // activity uses its injected members.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a nested or repeated call returns without injecting
    // again.
    if (!injected) {
      injected = true;
      ((CatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CatalogActivity>unsafeCast(this)).generatedComponent()).injectCatalogActivity((CatalogActivity) UnsafeCasts.<Hilt_CatalogActivity>unsafeCast(this));
    }
  }
}
