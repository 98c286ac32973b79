/*
 * Wraps the view_text_field layout in typed references to its root ConstraintLayout and eight
 * child views. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id not found. The references are final and set once, so a binding stays tied to the views
 * it was built from.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.ErrorStateLayout;

public final class ViewTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonPassword;

  @NonNull
  public final ErrorStateLayout container;

  @NonNull
  public final ConstraintLayout containerEditText;

  @NonNull
  public final FrameLayout containerStartView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editTextLayout;

  @NonNull
  public final MaterialTextView textViewError;

  @NonNull
  public final MaterialTextView textViewHelper;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ViewTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonPassword, @NonNull ErrorStateLayout container,
      @NonNull ConstraintLayout containerEditText, @NonNull FrameLayout containerStartView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout editTextLayout,
      @NonNull MaterialTextView textViewError, @NonNull MaterialTextView textViewHelper) {
    this.rootView = rootView;
    this.buttonPassword = buttonPassword;
    this.container = container;
    this.containerEditText = containerEditText;
    this.containerStartView = containerStartView;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.textViewError = textViewError;
    this.textViewHelper = textViewHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root instead of
    // the parent, which bind needs. addView then attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextFieldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.button_password;
      // Each lookup searches the views under rootView, and id is set first so a failure reports
      // the view being sought.
      ImageButton buttonPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassword == null) {
        break missingId;
      }

      id = R.id.container;
      ErrorStateLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_edit_text;
      ConstraintLayout containerEditText = ViewBindings.findChildViewById(rootView, id);
      if (containerEditText == null) {
        break missingId;
      }

      id = R.id.container_start_view;
      FrameLayout containerStartView = ViewBindings.findChildViewById(rootView, id);
      if (containerStartView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      TextInputLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      MaterialTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_helper;
      MaterialTextView textViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelper == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since it is cast without a check.
      return new ViewTextFieldBinding((ConstraintLayout) rootView, buttonPassword, container,
          containerEditText, containerStartView, editText, editTextLayout, textViewError,
          textViewHelper);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
