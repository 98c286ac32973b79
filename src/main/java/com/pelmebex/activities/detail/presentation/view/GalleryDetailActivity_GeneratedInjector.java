package com.pelmebex.activities.detail.presentation.view;

/**
 * Generated entry point for injection within a specific component.
 */
public interface GalleryDetailActivity_GeneratedInjector {
  /**
   * The component that implements this injects every field of GalleryDetailActivity in one call.
   */
  void injectGalleryDetailActivity(GalleryDetailActivity galleryDetailActivity);
}
