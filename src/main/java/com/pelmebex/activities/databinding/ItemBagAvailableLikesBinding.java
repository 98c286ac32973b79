/*
 * Declares the abstract binding for the item_bag_available_likes layout: it exposes no view
 * fields, only one bindable AvailableLikesVM, plus static factories that inflate the layout or
 * wrap an existing view of it, while the concrete subclass implements setModel and updates the
 * views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM;

public abstract class ItemBagAvailableLikesBinding extends ViewDataBinding {
  @Bindable
  protected AvailableLikesVM mModel;

  /**
   * No views are passed up, so outside code cannot reach the layout's views through this type; the
   * implementation holds them privately.
   */
  protected ItemBagAvailableLikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(AvailableLikesVM model);

  /**
   * Returns the field as last assigned by setModel, null before the first call.
   */
  public AvailableLikesVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBagAvailableLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagAvailableLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bag_available_likes and casts the result to this type; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBagAvailableLikesBinding>inflateInternal(inflater, R.layout.item_bag_available_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagAvailableLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagAvailableLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBagAvailableLikesBinding>inflateInternal(inflater, R.layout.item_bag_available_likes, null, false, component);
  }

  @NonNull
  public static ItemBagAvailableLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagAvailableLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBagAvailableLikesBinding)bind(component, view, R.layout.item_bag_available_likes);
  }
}
