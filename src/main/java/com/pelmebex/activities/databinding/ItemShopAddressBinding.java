/*
 * Wraps the shop-address item layout, a LinearLayout root with address and city text views, in a
 * typed holder. inflate builds the views from item_shop_address and hands the root to bind, which
 * looks up both children by id and throws with the resource name of the first one absent.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class ItemShopAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemShopAddressTextviewAddress;

  @NonNull
  public final MaterialTextView itemShopAddressTextviewCity;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemShopAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemShopAddressTextviewAddress,
      @NonNull MaterialTextView itemShopAddressTextviewCity) {
    this.rootView = rootView;
    this.itemShopAddressTextviewAddress = itemShopAddressTextviewAddress;
    this.itemShopAddressTextviewCity = itemShopAddressTextviewCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the view
    // is added below by hand.
    View root = inflater.inflate(R.layout.item_shop_address, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.item_shop_address_textview_address;
      MaterialTextView itemShopAddressTextviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressTextviewAddress == null) {
        break missingId;
      }

      id = R.id.item_shop_address_textview_city;
      MaterialTextView itemShopAddressTextviewCity = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressTextviewCity == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
      return new ItemShopAddressBinding((LinearLayout) rootView, itemShopAddressTextviewAddress,
          itemShopAddressTextviewCity);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
