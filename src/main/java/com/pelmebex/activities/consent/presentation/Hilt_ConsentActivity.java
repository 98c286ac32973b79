/*
 * Base class for ConsentActivity that starts its dependency injection once a Context becomes
 * available, by registering a listener in the constructor.
 */
package com.pelmebex.activities.consent.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConsentActivity extends BaseActivity {
  /**
   * Guards inject() so that a second call, from the listener or from a subclass, does not inject
   * the fields twice.
   */
  private boolean injected = false;

  Hilt_ConsentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor itself.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects the dependencies of this activity once, through the generated component.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConsentActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectConsentActivity(UnsafeCasts.<ConsentActivity>unsafeCast(this));
    }
  }
}
