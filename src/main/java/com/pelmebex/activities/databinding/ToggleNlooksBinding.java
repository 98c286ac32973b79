/*
 * Looks up the four views of the toggle_nlooks layout by id and keeps them in final fields,
 * failing fast with the missing view's resource name if any lookup returns null. inflate adds the
 * layout's views directly into the given parent, so that parent becomes the binding's root view.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class ToggleNlooksBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textviewLookSelectorDefaultLook;

  @NonNull
  public final MaterialTextView textviewLookSelectorLabel;

  @NonNull
  public final MaterialTextView textviewLookSelectorLook;

  @NonNull
  public final View viewLookSelectorBackground;

  private ToggleNlooksBinding(@NonNull View rootView,
      @NonNull MaterialTextView textviewLookSelectorDefaultLook,
      @NonNull MaterialTextView textviewLookSelectorLabel,
      @NonNull MaterialTextView textviewLookSelectorLook,
      @NonNull View viewLookSelectorBackground) {
    this.rootView = rootView;
    this.textviewLookSelectorDefaultLook = textviewLookSelectorDefaultLook;
    this.textviewLookSelectorLabel = textviewLookSelectorLabel;
    this.textviewLookSelectorLook = textviewLookSelectorLook;
    this.viewLookSelectorBackground = viewLookSelectorBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleNlooksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches into it and bind then searches it; a null
    // parent fails here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the new views to it, which is why
    // bind receives parent rather than the inflated view.
    inflater.inflate(R.layout.toggle_nlooks, parent);
    return bind(parent);
  }

  @NonNull
  public static ToggleNlooksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.textview_look_selector_default_look;
      MaterialTextView textviewLookSelectorDefaultLook = ViewBindings.findChildViewById(rootView, id);
      if (textviewLookSelectorDefaultLook == null) {
        break missingId;
      }

      id = R.id.textview_look_selector_label;
      MaterialTextView textviewLookSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLookSelectorLabel == null) {
        break missingId;
      }

      id = R.id.textview_look_selector_look;
      MaterialTextView textviewLookSelectorLook = ViewBindings.findChildViewById(rootView, id);
      if (textviewLookSelectorLook == null) {
        break missingId;
      }

      id = R.id.view_look_selector_background;
      View viewLookSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLookSelectorBackground == null) {
        break missingId;
      }

      return new ToggleNlooksBinding(rootView, textviewLookSelectorDefaultLook,
          textviewLookSelectorLabel, textviewLookSelectorLook, viewLookSelectorBackground);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
