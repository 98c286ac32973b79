/*
 * Injects EditorialWebviewGenesisActivity through Hilt. The constructor registers a listener that
 * calls inject() once the activity's context is available. inject() treats this activity as a
 * component holder, casts its component to the editorial injector and fills the activity's
 * members.
 */
package com.pelmebex.activities.genesiswebviews.editorials;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditorialWebviewGenesisActivity extends WebviewGenesisActivity {
  /**
   * Starts false and is set once, so the injector call in inject() runs at most once per activity.
   */
  private boolean injected = false;

  Hilt_EditorialWebviewGenesisActivity() {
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
      // Set before the injector call, so any later call to inject(), from the listener or
      // elsewhere, skips the component lookup.
      injected = true;
      ((EditorialWebviewGenesisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditorialWebviewGenesisActivity(UnsafeCasts.<EditorialWebviewGenesisActivity>unsafeCast(this));
    }
  }
}
