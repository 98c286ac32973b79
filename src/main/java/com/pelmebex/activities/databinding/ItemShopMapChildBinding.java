/*
 * Wraps the shop-map child layout, a RelativeLayout root with a FrameLayout and a plain View, in a
 * typed holder. inflate creates the views from item_shop_map_child and passes the root to bind,
 * which finds both children by id and throws naming the first that is absent.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmebex.activities.R;

public final class ItemShopMapChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout itemShopMapChildFramelayout;

  @NonNull
  public final View itemShopMapChildView;

  /**
   * Private, so instances only come from bind once both children are found.
   */
  private ItemShopMapChildBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout itemShopMapChildFramelayout, @NonNull View itemShopMapChildView) {
    this.rootView = rootView;
    this.itemShopMapChildFramelayout = itemShopMapChildFramelayout;
    this.itemShopMapChildView = itemShopMapChildView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMapChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_shop_map_child, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMapChildBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the error below with its id.
    int id;
    // On a failed lookup the code breaks out of this block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.item_shop_map_child_framelayout;
      FrameLayout itemShopMapChildFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShopMapChildFramelayout == null) {
        break missingId;
      }

      id = R.id.item_shop_map_child_view;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View itemShopMapChildView = ViewBindings.findChildViewById(rootView, id);
      if (itemShopMapChildView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemShopMapChildBinding((RelativeLayout) rootView, itemShopMapChildFramelayout,
          itemShopMapChildView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
