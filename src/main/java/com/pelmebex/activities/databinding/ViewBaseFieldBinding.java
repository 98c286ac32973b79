/*
 * Holds typed references to the views of the view_base_field layout: a ConstraintLayout root with
 * an ErrorStateLayout container and error and help text views. The inflate overloads build the
 * layout and hand the root to bind. bind looks up each child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.ErrorStateLayout;

public final class ViewBaseFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateLayout layoutContainer;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvHelp;

  private ViewBaseFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateLayout layoutContainer, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvHelp) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvError = tvError;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is then
    // done explicitly, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_base_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the missing
    // view when the message is built below.
    missingId: {
      id = R.id.layout_container;
      ErrorStateLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_help;
      MaterialTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout fails here with
      // a ClassCastException even though all three children were found.
      return new ViewBaseFieldBinding((ConstraintLayout) rootView, layoutContainer, tvError,
          tvHelp);
    }
    // getResourceName turns the numeric id into its resource name, so a layout without tv_help
    // reports that id's full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
