/*
 * Injects the visual search activity once a context is available, through the Hilt component it
 * gets by casting itself to a component holder. The constructor registers the listener and the
 * listener calls inject.
 */
package com.pelmebex.activities.visualsearch.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.core.presentation.BaseActivityWithFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VisualSearchActivity extends BaseActivityWithFragment {
  private boolean injected = false;

  Hilt_VisualSearchActivity() {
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
    // Setting the flag before the injector call turns any repeated inject call into a no-op, so
    // fields are assigned at most once per activity.
    if (!injected) {
      injected = true;
      ((VisualSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVisualSearchActivity(UnsafeCasts.<VisualSearchActivity>unsafeCast(this));
    }
  }
}
