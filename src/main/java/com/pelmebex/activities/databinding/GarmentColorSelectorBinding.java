/*
 * Looks up the colour container and colour name views under a root view and holds them in final
 * fields. inflate adds the garment_color_selector layout into a required parent and then binds
 * against that parent. bind throws a NullPointerException naming the resource of the first child
 * it cannot find.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class GarmentColorSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final MaterialTextView colorNameTv;

  private GarmentColorSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayout colorContainer, @NonNull MaterialTextView colorNameTv) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.colorNameTv = colorNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarmentColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated directly into it, and the binding then
    // searches the parent for the child views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the layout to parent, so bind(parent) can
    // find the new children under it.
    inflater.inflate(R.layout.garment_color_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static GarmentColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the break leaves id
    // holding that view's id for the error message below.
    missingId: {
      id = R.id.color_container;
      LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.color_name_tv;
      MaterialTextView colorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTv == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new GarmentColorSelectorBinding(rootView, colorContainer, colorNameTv);
    }
    // getResourceName turns the missing id into its resource name, so the exception message shows
    // the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
