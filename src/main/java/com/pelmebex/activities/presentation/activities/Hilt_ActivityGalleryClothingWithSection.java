/*
 * Performs one-time field injection for the gallery activity. The constructor registers a listener
 * that calls inject() once a context is available, and inject() passes this activity to the
 * component's injector, guarded by a flag so repeated calls do nothing.
 */
package com.pelmebex.activities.presentation.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelmebex.activities.presentation.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ActivityGalleryClothingWithSection extends ActivityBase {
  private boolean injected = false;

  Hilt_ActivityGalleryClothingWithSection() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ActivityGalleryClothingWithSection.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second context callback skips the work.
    if (!injected) {
      injected = true;
      ((ActivityGalleryClothingWithSection_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivityGalleryClothingWithSection(UnsafeCasts.<ActivityGalleryClothingWithSection>unsafeCast(this));
    }
  }
}
