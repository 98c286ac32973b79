/*
 * Exposes the arrow, dot and title views of the filter_header layout together with the
 * FilterGroupVM they show, plus static factories that inflate that layout or attach to it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to those
 * that take one, which pass R.layout.filter_header to ViewDataBinding. setModel is abstract, so
 * the subclass returned there decides when the views are updated.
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
import com.pelmebex.activities.presentation.filters.FilterGroupVM;

public abstract class FilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterHeaderArrow;

  @NonNull
  public final ImageView filterHeaderDot;

  @NonNull
  public final MaterialTextView filterHeaderTitle;

  /**
   * Holds the model most recently given to setModel; getModel returns it unchanged, and it is null
   * before the first call.
   */
  @Bindable
  protected FilterGroupVM mModel;

  protected FilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterHeaderArrow, ImageView filterHeaderDot,
      MaterialTextView filterHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterHeaderArrow = filterHeaderArrow;
    this.filterHeaderDot = filterHeaderDot;
    this.filterHeaderTitle = filterHeaderTitle;
  }

  /**
   * Implementations record the model and schedule the view update; nothing is redrawn
   * synchronously by this call.
   */
  public abstract void setModel(@Nullable FilterGroupVM model);

  @Nullable
  public FilterGroupVM getModel() {
    return mModel;
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent only supplies layout params; the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterHeaderBinding>inflateInternal(inflater, R.layout.filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FilterHeaderBinding>inflateInternal(inflater, R.layout.filter_header, null, false, component);
  }

  public static FilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated filter_header layout for the result to be this
    // binding type.
    return (FilterHeaderBinding)bind(component, view, R.layout.filter_header);
  }
}
