/*
 * Declares the view references and the model slot of the default image filter item, which has a
 * checkable image, an icon, a label and a mask view. Static factories inflate
 * item_filter_image_default or bind an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts, which call
 * ViewDataBinding's inflate and bind.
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

public abstract class ItemFilterImageDefaultBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkableImageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvFilterLabel;

  @NonNull
  public final View viewMask;

  /**
   * Holds the filter model; a subclass assigns it in setModel, and getModel returns it as is, null
   * until one is set.
   */
  @Bindable
  protected ImageFamilyFilterVM mModel;

  /**
   * The view arguments arrive in field order; an implementation takes them from the tree that
   * mapBindings collected, whose slot order can differ.
   */
  protected ItemFilterImageDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemFilterImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to the given parent, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterImageDefaultBinding>inflateInternal(inflater, R.layout.item_filter_image_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterImageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemFilterImageDefaultBinding>inflateInternal(inflater, R.layout.item_filter_image_default, null, false, component);
  }

  public static ItemFilterImageDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterImageDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from item_filter_image_default and casts it to this
    // abstract type.
    return (ItemFilterImageDefaultBinding)bind(component, view, R.layout.item_filter_image_default);
  }
}
