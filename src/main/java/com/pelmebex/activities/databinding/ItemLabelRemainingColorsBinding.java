/*
 * Wraps the item_label_remaining_colors layout, whose root is a single MaterialTextView, and
 * exposes that view both through getRoot and through the labelExtraColor field. inflate builds the
 * view and hands it to bind, which checks it and creates the wrapper.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class ItemLabelRemainingColorsBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * This is the same object as rootView, because the label itself is the layout's root.
   */
  @NonNull
  public final MaterialTextView labelExtraColor;

  private ItemLabelRemainingColorsBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView labelExtraColor) {
    this.rootView = rootView;
    this.labelExtraColor = labelExtraColor;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelRemainingColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelRemainingColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_label_remaining_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelRemainingColorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the label, so no child lookup is needed; a root of another type throws
    // ClassCastException here.
    MaterialTextView labelExtraColor = (MaterialTextView) rootView;

    return new ItemLabelRemainingColorsBinding((MaterialTextView) rootView, labelExtraColor);
  }
}
