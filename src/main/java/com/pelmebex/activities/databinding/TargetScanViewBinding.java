/*
 * Wraps the target scan layout, whose root is a view finder widget, in a view binding with no
 * child fields; inflate builds the layout and bind wraps a root that already exists.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.MangoViewFinder;

public final class TargetScanViewBinding implements ViewBinding {
  @NonNull
  private final MangoViewFinder rootView;

  private TargetScanViewBinding(@NonNull MangoViewFinder rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MangoViewFinder getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get layout params and attaches by hand, so the binding
    // always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.target_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetScanViewBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException naming the argument; a root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TargetScanViewBinding((MangoViewFinder) rootView);
  }
}
