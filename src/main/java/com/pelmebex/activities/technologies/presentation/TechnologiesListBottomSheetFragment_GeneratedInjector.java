/*
 * Declares one method through which a component injects the fields of a
 * TechnologiesListBottomSheetFragment.
 */
package com.pelmebex.activities.technologies.presentation;

public interface TechnologiesListBottomSheetFragment_GeneratedInjector {
  void injectTechnologiesListBottomSheetFragment(
      TechnologiesListBottomSheetFragment technologiesListBottomSheetFragment);
}
