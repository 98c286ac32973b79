/*
 * View binding for a banner whose views are added straight into a parent. inflate attaches
 * component_comms_banner to the given parent, and bind then looks up the close icon, info icon,
 * title and message below that parent. bind checks each view in turn and fails fast with the
 * resource name of the first one missing, so a binding is built only when all four are present.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

/**
 * View binding for component_comms_banner, a merge layout added to its parent, with no data
 * variables.
 */
public final class ComponentCommsBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconInfo;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  private ComponentCommsBannerBinding(@NonNull View rootView, @NonNull ImageView iconClose,
      @NonNull ImageView iconInfo, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconInfo = iconInfo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop null at runtime; without a parent the merge layout has nothing
    // to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_comms_banner, parent);
    // Searches parent rather than an inflated root, because the inflated views become the parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static ComponentCommsBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the id just tried, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_info;
      ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentCommsBannerBinding(rootView, iconClose, iconInfo, tvMessage, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names tv_title when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
