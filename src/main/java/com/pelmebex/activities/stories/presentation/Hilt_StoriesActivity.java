/*
 * Registers a context-available listener in the constructor, so inject() runs when the activity's
 * context becomes available. The injected flag makes any later inject() call a no-op, so the
 * fields are injected once per activity instance.
 */
package com.pelmebex.activities.stories.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * StoriesActivity extends this class, so field injection is wired in before any subclass code
 * runs.
 */
public abstract class Hilt_StoriesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StoriesActivity() {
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
      // The flag is set before the injector runs, so a nested inject() call during injection
      // returns at once.
      injected = true;
      ((StoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStoriesActivity(UnsafeCasts.<StoriesActivity>unsafeCast(this));
    }
  }
}
