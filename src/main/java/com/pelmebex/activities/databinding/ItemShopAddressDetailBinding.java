/*
 * Holds direct references to the child views of the item_shop_address_detail row: a LinearLayout
 * root holding an ExpandableHeightGridView, an ImageView and two MaterialTextViews. It is plain
 * view binding, with no model and no dirty flags; the views are looked up once in bind. Both
 * inflate overloads end in bind, which either returns a binding with every view found or throws.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.ExpandableHeightGridView;

public final class ItemShopAddressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView itemShopAddressGridViewShopSizes;

  @NonNull
  public final ImageView itemShopAddressImageViewColor;

  @NonNull
  public final MaterialTextView itemShopAddressTextViewNoSizes;

  @NonNull
  public final MaterialTextView itemShopAddressTextviewAddress;

  private ItemShopAddressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView itemShopAddressGridViewShopSizes,
      @NonNull ImageView itemShopAddressImageViewColor,
      @NonNull MaterialTextView itemShopAddressTextViewNoSizes,
      @NonNull MaterialTextView itemShopAddressTextviewAddress) {
    this.rootView = rootView;
    this.itemShopAddressGridViewShopSizes = itemShopAddressGridViewShopSizes;
    this.itemShopAddressImageViewColor = itemShopAddressImageViewColor;
    this.itemShopAddressTextViewNoSizes = itemShopAddressTextViewNoSizes;
    this.itemShopAddressTextviewAddress = itemShopAddressTextviewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned root is the row itself. Passing
    // parent still gives it that parent's layout params. If attachToParent is true and parent is
    // null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shop_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Finds the child views either way, so a newly attached row and a detached one are handled
    // alike.
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_shop_address_grid_view_shop_sizes;
      // findChildViewById searches below rootView. The lookup order decides which id is reported
      // when several views are absent.
      ExpandableHeightGridView itemShopAddressGridViewShopSizes = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressGridViewShopSizes == null) {
        break missingId;
      }

      id = R.id.item_shop_address_image_view_color;
      ImageView itemShopAddressImageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressImageViewColor == null) {
        break missingId;
      }

      id = R.id.item_shop_address_text_view_no_sizes;
      MaterialTextView itemShopAddressTextViewNoSizes = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressTextViewNoSizes == null) {
        break missingId;
      }

      id = R.id.item_shop_address_textview_address;
      MaterialTextView itemShopAddressTextviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemShopAddressTextviewAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ItemShopAddressDetailBinding((LinearLayout) rootView,
          itemShopAddressGridViewShopSizes, itemShopAddressImageViewColor,
          itemShopAddressTextViewNoSizes, itemShopAddressTextviewAddress);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
