/*
 * Gives access to the single size-text view of the filter_item layout and the FilterValueVM bound
 * to it, and provides static factories for that layout. Each inflate and bind variant without a
 * component uses DataBindingUtil's default component. It then forwards to the variant that takes
 * one, which lets ViewDataBinding inflate or attach R.layout.filter_item. The subclass produced
 * there implements setModel and the actual view updates.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.filters.FilterValueVM;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView filterItemSizeText;

  /**
   * Last model given to setModel; getModel returns it as is, and it is null until a model is set.
   */
  @Bindable
  protected FilterValueVM mModel;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView filterItemSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemSizeText = filterItemSizeText;
  }

  public abstract void setModel(@Nullable FilterValueVM model);

  @Nullable
  public FilterValueVM getModel() {
    return mModel;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated filter_item layout for the result to be this
    // binding type.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
