/*
 * Runs dependency injection for GalleryDetailActivity once, when the activity's context becomes
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * generated component through this activity and has it fill the activity's fields.
 */
package com.pelmebex.activities.detail.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_GalleryDetailActivity() {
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
    // The flag stops a second call, whether from the listener or any other caller of inject, from
    // injecting again.
    if (!injected) {
      injected = true;
      ((GalleryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGalleryDetailActivity(UnsafeCasts.<GalleryDetailActivity>unsafeCast(this));
    }
  }
}
