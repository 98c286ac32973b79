/*
 * Base class for CatalogActivity that runs Hilt field injection once the activity's context
 * becomes available, by registering a listener from its constructor. inject() checks a flag, so
 * after the first call every later call does nothing.
 */
package com.pelmebex.activities.catalog.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_CatalogActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered during construction, so the listener is in place before the context becomes
   * available, which is when it triggers injection.
   */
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
      // The flag is set before injecting, so a re-entrant call returns at once, and if injection
      // throws it is not attempted again.
      injected = true;
      ((CatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCatalogActivity(UnsafeCasts.<CatalogActivity>unsafeCast(this));
    }
  }
}
