/*
 * Entry-point interface that Hilt installs in the activity component; its method injects the
 * dependencies of an ActivityGalleryClothingWithSection into that instance.
 */
package com.pelmebex.activities.presentation.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityGalleryClothingWithSection_GeneratedInjector {
  void injectActivityGalleryClothingWithSection(
      ActivityGalleryClothingWithSection activityGalleryClothingWithSection);
}
