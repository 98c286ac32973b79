/*
 * Base for ProductDetailActivity that runs member injection once the activity has a Context. The
 * constructor registers a listener that calls inject. inject then casts this to a component holder
 * to reach ProductDetailActivity_GeneratedInjector.
 */
package com.pelmebex.activities.pdp.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProductDetailActivity() {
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
    // The injected flag turns repeat calls into no-ops, so fields are assigned at most once per
    // activity.
    if (!injected) {
      injected = true;
      ((ProductDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailActivity(UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
    }
  }
}
