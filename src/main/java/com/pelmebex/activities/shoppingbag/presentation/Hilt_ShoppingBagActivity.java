/*
 * Injects a ShoppingBagActivity's dependencies once, as soon as the activity has a context. The
 * constructor registers a context-available listener that calls inject(). The injected flag turns
 * every later call into a no-op.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingBagActivity extends BaseActivity {
  /**
   * Set before the injector runs, so a nested call to inject() during injection also returns
   * early.
   */
  private boolean injected = false;

  Hilt_ShoppingBagActivity() {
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
    // The activity is cast to a component holder, and its component to
    // ShoppingBagActivity_GeneratedInjector. Either cast throws ClassCastException if the type
    // does not match.
    if (!injected) {
      injected = true;
      ((ShoppingBagActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectShoppingBagActivity(UnsafeCasts.<ShoppingBagActivity>unsafeCast(this));
    }
  }
}
