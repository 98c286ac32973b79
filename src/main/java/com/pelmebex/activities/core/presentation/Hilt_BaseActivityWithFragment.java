/*
 * Ties Hilt field injection into BaseActivityWithFragment's lifecycle. The constructor registers a
 * context-available listener. When androidx reports that the context exists, the listener calls
 * inject(), which has the activity's component fill its fields.
 */
package com.pelmebex.activities.core.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivityWithFragment extends BaseActivity {
  /**
   * Makes sure the fields are filled at most once per activity instance, however often inject() is
   * called.
   */
  private boolean injected = false;

  Hilt_BaseActivityWithFragment() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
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
      // The flag is set before the component call, so any further call to inject() does nothing.
      injected = true;
      ((BaseActivityWithFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseActivityWithFragment(UnsafeCasts.<BaseActivityWithFragment>unsafeCast(this));
    }
  }
}
