/*
 * Serves as the base for ProductListActivity and triggers member injection once a Context becomes
 * available. The constructor registers an OnContextAvailableListener that calls inject(), and
 * inject() casts the activity to GeneratedComponentManagerHolder to get its component, which then
 * injects the activity.
 */
package com.pelmebex.activities.plp.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProductListActivity() {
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
    // The injected flag turns every call after the first into a no-op, so fields are set only
    // once.
    if (!injected) {
      injected = true;
      ((ProductListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductListActivity(UnsafeCasts.<ProductListActivity>unsafeCast(this));
    }
  }
}
