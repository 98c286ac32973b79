/*
 * Declares the binding type for the item_generic_size_labelitem layout, exposing no view fields
 * and holding a GenericSizeLabeledItemVM that the concrete subclass binds via setModel. Its
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one, and those load or match the layout resource.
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
import com.pelmebex.activities.sheetselector.presentation.viewmodel.GenericSizeLabeledItemVM;

public abstract class ItemGenericSizeLabelitemBinding extends ViewDataBinding {
  /**
   * The count is the number of observable fields the subclass watches; the subclass passes 0.
   */
  protected ItemGenericSizeLabelitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GenericSizeLabeledItemVM model);

  @Nullable
  public GenericSizeLabeledItemVM getModel() {
    return mModel;
  }

  @Bindable
  protected GenericSizeLabeledItemVM mModel;

  @NonNull
  public static ItemGenericSizeLabelitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericSizeLabelitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericSizeLabelitemBinding>inflateInternal(inflater, R.layout.item_generic_size_labelitem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericSizeLabelitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericSizeLabelitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ItemGenericSizeLabelitemBinding>inflateInternal(inflater, R.layout.item_generic_size_labelitem, null, false, component);
  }

  @NonNull
  public static ItemGenericSizeLabelitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericSizeLabelitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ItemGenericSizeLabelitemBinding)bind(component, view, R.layout.item_generic_size_labelitem);
  }
}
