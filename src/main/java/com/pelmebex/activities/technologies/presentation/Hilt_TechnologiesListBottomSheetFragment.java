/*
 * Fills TechnologiesListBottomSheetFragment's fields through the inject hook that the base class
 * calls. It obtains the component by casting itself to GeneratedComponentManagerHolder. That
 * component, cast to the generated injector, receives this instance cast to the concrete fragment.
 */
package com.pelmebex.activities.technologies.presentation;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * TechnologiesListBottomSheetFragment's fields (and BaseBottomSheetDialogFragment's) on the first
 * attach.
 */
public abstract class Hilt_TechnologiesListBottomSheetFragment extends BaseBottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_TechnologiesListBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Each instance injects once; later calls on reattach do nothing.
    if (!injected) {
      injected = true;
      ((TechnologiesListBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectTechnologiesListBottomSheetFragment(UnsafeCasts.<TechnologiesListBottomSheetFragment>unsafeCast(this));
    }
  }
}
