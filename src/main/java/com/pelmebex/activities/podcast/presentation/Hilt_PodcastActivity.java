/*
 * Injects PodcastActivity's members once, when the activity's context first becomes available:
 * inject casts the activity to GeneratedComponentManagerHolder and passes it to the component's
 * injectPodcastActivity.
 */
package com.pelmebex.activities.podcast.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PodcastActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PodcastActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the activity as soon as a context becomes available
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
    // Because the flag is set before the injector call, any later call, from the listener or from
    // elsewhere, does nothing.
    if (!injected) {
      injected = true;
      ((PodcastActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPodcastActivity(UnsafeCasts.<PodcastActivity>unsafeCast(this));
    }
  }
}
