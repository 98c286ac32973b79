/*
 * Declares the views and the model holder for an image filter item: a CheckableImageView, an icon,
 * a label and a plain mask view. It also provides the static entry points that inflate or bind
 * item_filter_image. Each overload without a component forwards to the deprecated one using
 * DataBindingUtil's default component. A concrete subclass supplies setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM;
import com.pelmebex.activities.widgets.CheckableImageView;

public abstract class ItemFilterImageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final CheckableImageView checkableImageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvFilterLabel;

  /**
   * Typed as a plain View, so only base View properties can be used on it without a cast.
   */
  @NonNull
  public final View viewMask;

  @Bindable
  protected ImageFamilyFilterVM mModel;

  protected ItemFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView checkableImageView, ImageView ivIcon, MaterialTextView tvFilterLabel,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableImageView = checkableImageView;
    this.ivIcon = ivIcon;
    this.tvFilterLabel = tvFilterLabel;
    this.viewMask = viewMask;
  }

  public abstract void setModel(@Nullable ImageFamilyFilterVM model);

  @Nullable
  public ImageFamilyFilterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_filter_image into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemFilterImageBinding>inflateInternal(inflater, R.layout.item_filter_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller adds the view itself.
    return ViewDataBinding.<ItemFilterImageBinding>inflateInternal(inflater, R.layout.item_filter_image, null, false, component);
  }

  public static ItemFilterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for a view inflated from
    // item_filter_image.
    return (ItemFilterImageBinding)bind(component, view, R.layout.item_filter_image);
  }
}
