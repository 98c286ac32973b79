/*
 * Declares the hook a Dagger component implements so that it can fill in the injected fields of a
 * GalleryActivity.
 */
package com.pelmebex.activities.gallery.presentation;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
