/*
 * Wraps the shop-phone item layout, a LinearLayout root with call and phone text views, in a typed
 * holder. inflate builds the views from item_shop_phone and hands the root to bind, which locates
 * both children by id and throws with the resource name of the first one absent.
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

public final class ItemShopPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemShopPhoneTextviewCall;

  @NonNull
  public final MaterialTextView itemShopPhoneTextviewPhone;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private ItemShopPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemShopPhoneTextviewCall,
      @NonNull MaterialTextView itemShopPhoneTextviewPhone) {
    this.rootView = rootView;
    this.itemShopPhoneTextviewCall = itemShopPhoneTextviewCall;
    this.itemShopPhoneTextviewPhone = itemShopPhoneTextviewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout parameters; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_shop_phone, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // The labeled block sends every failed lookup to a single error path, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.item_shop_phone_textview_call;
      MaterialTextView itemShopPhoneTextviewCall = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPhoneTextviewCall == null) {
        break missingId;
      }

      id = R.id.item_shop_phone_textview_phone;
      MaterialTextView itemShopPhoneTextviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemShopPhoneTextviewPhone == null) {
        break missingId;
      }

      // Casting to LinearLayout fails if the root is of another type.
      return new ItemShopPhoneBinding((LinearLayout) rootView, itemShopPhoneTextviewCall,
          itemShopPhoneTextviewPhone);
    }
    // The resource name makes the exception message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
