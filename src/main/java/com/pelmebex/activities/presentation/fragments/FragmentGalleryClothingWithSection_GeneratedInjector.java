/*
 * Declares the method through which a Hilt component injects a FragmentGalleryClothingWithSection.
 */
package com.pelmebex.activities.presentation.fragments;

public interface FragmentGalleryClothingWithSection_GeneratedInjector {
  void injectFragmentGalleryClothingWithSection(
      FragmentGalleryClothingWithSection fragmentGalleryClothingWithSection);
}
