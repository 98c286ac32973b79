/*
 * Injects MonthSelectorFragment at most once per instance: the injected flag turns later inject()
 * calls into no-ops.
 */
package com.pelmebex.activities.client.month;

import com.pelmebex.activities.presentation.fragments.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseBottomSheetDialogFragment attaches the fragment component; this subclass injects
 * MonthSelectorFragment's fields (and BaseBottomSheetDialogFragment's) on the first attach.
 */
public abstract class Hilt_MonthSelectorFragment extends BaseBottomSheetDialogFragment {
  /**
   * The flag is per instance, so a fragment that the system recreates is a new object and is
   * injected again.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package, such as
   * MonthSelectorFragment, can extend this class.
   */
  Hilt_MonthSelectorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MonthSelectorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMonthSelectorFragment(UnsafeCasts.<MonthSelectorFragment>unsafeCast(this));
    }
  }
}
