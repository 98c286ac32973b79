/*
 * Injects ThisOrThatActivity's dependencies once a context becomes available. The constructor
 * registers a listener that calls inject. inject casts the activity to
 * GeneratedComponentManagerHolder and asks its component to fill the fields.
 */
package com.pelmebex.activities.thisorthat.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThisOrThatActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ThisOrThatActivity() {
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
    // The injected flag means repeated inject calls, from the listener or any other caller, inject
    // members only once per activity instance.
    if (!injected) {
      injected = true;
      ((ThisOrThatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectThisOrThatActivity((ThisOrThatActivity) UnsafeCasts.<ThisOrThatActivity>unsafeCast(this));
    }
  }
}
