/*
 * View binding for R.layout.layout_bag_counter that holds its single counter text view. inflate
 * adds the layout's views straight into the given parent and then binds the parent itself as the
 * root. bind looks the counter up by id and throws if it is missing.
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

public final class LayoutBagCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView txtCounterBag;

  private LayoutBagCounterBinding(@NonNull View rootView,
      @NonNull MaterialTextView txtCounterBag) {
    this.rootView = rootView;
    this.txtCounterBag = txtCounterBag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBagCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated into the parent and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_bag_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBagCounterBinding bind(@NonNull View rootView) {
    int id;
    // When the view is missing, break leaves the labelled block and falls through to the
    // exception, which carries the id's resource name.
    missingId: {
      id = R.id.txt_counter_bag;
      MaterialTextView txtCounterBag = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterBag == null) {
        break missingId;
      }

      return new LayoutBagCounterBinding(rootView, txtCounterBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
