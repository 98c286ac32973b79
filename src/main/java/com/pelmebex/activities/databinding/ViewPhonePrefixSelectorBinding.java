/*
 * Typed view holder for the view_phone_prefix_selector layout: a ConstraintLayout root holding a
 * flag image, a selector image and a prefix text view. inflate creates the layout and delegates to
 * bind, which resolves each child by id. An instance exists only when all three are found;
 * otherwise a NullPointerException names the missing one.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class ViewPhonePrefixSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconSelector;

  @NonNull
  public final MaterialTextView textViewPrefix;

  private ViewPhonePrefixSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconFlag, @NonNull ImageView iconSelector,
      @NonNull MaterialTextView textViewPrefix) {
    this.rootView = rootView;
    this.iconFlag = iconFlag;
    this.iconSelector = iconSelector;
    this.textViewPrefix = textViewPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhonePrefixSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_prefix_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhonePrefixSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id left at
    // the value that failed.
    missingId: {
      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_selector;
      ImageView iconSelector = ViewBindings.findChildViewById(rootView, id);
      if (iconSelector == null) {
        break missingId;
      }

      id = R.id.text_view_prefix;
      MaterialTextView textViewPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrefix == null) {
        break missingId;
      }

      // The cast of the root is unchecked: a root that is not a ConstraintLayout throws
      // ClassCastException after all three children were found.
      return new ViewPhonePrefixSelectorBinding((ConstraintLayout) rootView, iconFlag, iconSelector,
          textViewPrefix);
    }
    // For example, a layout without icon_selector yields a message ending in that id's full
    // resource name, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
