/*
 * Collects typed references to the clothing detail screen views: eight views whose IDs share the
 * clothing_detail_expandable_shop prefix (panel, content frame, expandable list, progress bar,
 * content text, header, layout and reload image) plus a toolbar. inflate builds
 * R.layout.activity_clothing_detail and passes its root to bind. bind looks up the nine views by
 * ID in declaration order and throws a NullPointerException naming the first one not found. On
 * success it stores them with the LinearLayout root in final fields, so a binding never changes
 * after it is made.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.widgets.ExpandablePanel;

public final class ActivityClothingDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project widget found by ID like the framework views; a view with this ID but another type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ExpandablePanel clothingDetailExpandableShop;

  @NonNull
  public final FrameLayout clothingDetailExpandableShopContent;

  /**
   * Stored only as a reference; this class sets no adapter or listeners on the list.
   */
  @NonNull
  public final ExpandableListView clothingDetailExpandableShopContentListView;

  @NonNull
  public final ProgressBar clothingDetailExpandableShopContentProgress;

  @NonNull
  public final MaterialTextView clothingDetailExpandableShopContentText;

  @NonNull
  public final MaterialTextView clothingDetailExpandableShopHeader;

  /**
   * Found by ID among the root's descendants, separately from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clothingDetailExpandableShopLayout;

  @NonNull
  public final ImageView clothingDetailExpandableShopReloadImg;

  /**
   * Typed as View, so any view with R.id.toolbar satisfies the lookup.
   */
  @NonNull
  public final View toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityClothingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandablePanel clothingDetailExpandableShop,
      @NonNull FrameLayout clothingDetailExpandableShopContent,
      @NonNull ExpandableListView clothingDetailExpandableShopContentListView,
      @NonNull ProgressBar clothingDetailExpandableShopContentProgress,
      @NonNull MaterialTextView clothingDetailExpandableShopContentText,
      @NonNull MaterialTextView clothingDetailExpandableShopHeader,
      @NonNull LinearLayout clothingDetailExpandableShopLayout,
      @NonNull ImageView clothingDetailExpandableShopReloadImg, @NonNull View toolbar) {
    this.rootView = rootView;
    this.clothingDetailExpandableShop = clothingDetailExpandableShop;
    this.clothingDetailExpandableShopContent = clothingDetailExpandableShopContent;
    this.clothingDetailExpandableShopContentListView = clothingDetailExpandableShopContentListView;
    this.clothingDetailExpandableShopContentProgress = clothingDetailExpandableShopContentProgress;
    this.clothingDetailExpandableShopContentText = clothingDetailExpandableShopContentText;
    this.clothingDetailExpandableShopHeader = clothingDetailExpandableShopHeader;
    this.clothingDetailExpandableShopLayout = clothingDetailExpandableShopLayout;
    this.clothingDetailExpandableShopReloadImg = clothingDetailExpandableShopReloadImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClothingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClothingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_clothing_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClothingDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can name the
    // missing view.
    int id;
    // Any failed lookup breaks out, and only the return inside the block ends normally. Example:
    // if clothing_detail_expandable_shop_header is absent, the five views already found are
    // discarded and id holds that ID when the exception is built.
    missingId: {
      id = R.id.clothing_detail_expandable_shop;
      ExpandablePanel clothingDetailExpandableShop = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShop == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_content;
      FrameLayout clothingDetailExpandableShopContent = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopContent == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_content_listView;
      ExpandableListView clothingDetailExpandableShopContentListView = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopContentListView == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_content_progress;
      ProgressBar clothingDetailExpandableShopContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopContentProgress == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_content_text;
      MaterialTextView clothingDetailExpandableShopContentText = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopContentText == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_header;
      MaterialTextView clothingDetailExpandableShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopHeader == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_layout;
      LinearLayout clothingDetailExpandableShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopLayout == null) {
        break missingId;
      }

      id = R.id.clothing_detail_expandable_shop_reload_img;
      ImageView clothingDetailExpandableShopReloadImg = ViewBindings.findChildViewById(rootView, id);
      if (clothingDetailExpandableShopReloadImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityClothingDetailBinding((LinearLayout) rootView,
          clothingDetailExpandableShop, clothingDetailExpandableShopContent,
          clothingDetailExpandableShopContentListView, clothingDetailExpandableShopContentProgress,
          clothingDetailExpandableShopContentText, clothingDetailExpandableShopHeader,
          clothingDetailExpandableShopLayout, clothingDetailExpandableShopReloadImg, toolbar);
    }
    // Converts the ID to its full resource name, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
