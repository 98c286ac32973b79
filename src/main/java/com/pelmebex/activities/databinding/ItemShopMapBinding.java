/*
 * Wraps the shop-map item layout, a RelativeLayout root holding distance and how-to-get text
 * views, in a typed holder. inflate creates the views from item_shop_map and passes the root to
 * bind, which finds both children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public final class ItemShopMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView itemShopMapTextviewDistance;

  @NonNull
  public final MaterialTextView itemShopMapTextviewHowToGet;

  /**
   * Private, so the only way in is bind, after both lookups have succeeded.
   */
  private ItemShopMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView itemShopMapTextviewDistance,
      @NonNull MaterialTextView itemShopMapTextviewHowToGet) {
    this.rootView = rootView;
    this.itemShopMapTextviewDistance = itemShopMapTextviewDistance;
    this.itemShopMapTextviewHowToGet = itemShopMapTextviewHowToGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater without attaching so it only shapes layout parameters;
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_shop_map, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMapBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // A missing view breaks out of this labeled block, leaving id set to the lookup that failed
    // for the error below.
    missingId: {
      id = R.id.item_shop_map_textview_distance;
      MaterialTextView itemShopMapTextviewDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemShopMapTextviewDistance == null) {
        break missingId;
      }

      id = R.id.item_shop_map_textview_how_to_get;
      MaterialTextView itemShopMapTextviewHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (itemShopMapTextviewHowToGet == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails the cast.
      return new ItemShopMapBinding((RelativeLayout) rootView, itemShopMapTextviewDistance,
          itemShopMapTextviewHowToGet);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
