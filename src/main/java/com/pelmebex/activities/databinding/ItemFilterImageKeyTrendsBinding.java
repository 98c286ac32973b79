/*
 * Declares the binding type for the item_filter_image_key_trends layout, exposing its checkable
 * image and label and holding the ImageFamilyFilterVM that a concrete subclass binds through
 * setModel. Each static inflate or bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does, and those resolve the layout
 * resource.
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
import com.pelmebex.activities.gallery.presentation.ImageFamilyFilterVM;
import com.pelmebex.activities.widgets.CheckableImageView;

public abstract class ItemFilterImageKeyTrendsBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkableImageView;

  @NonNull
  public final MaterialTextView tvFilterLabel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ItemFilterImageKeyTrendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableImageView checkableImageView, MaterialTextView tvFilterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableImageView = checkableImageView;
    this.tvFilterLabel = tvFilterLabel;
  }

  public abstract void setModel(@Nullable ImageFamilyFilterVM model);

  @Nullable
  public ImageFamilyFilterVM getModel() {
    return mModel;
  }

  @Bindable
  protected ImageFamilyFilterVM mModel;

  @NonNull
  public static ItemFilterImageKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterImageKeyTrendsBinding>inflateInternal(inflater, R.layout.item_filter_image_key_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterImageKeyTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view is created detached, and callers must attach it themselves.
    return ViewDataBinding.<ItemFilterImageKeyTrendsBinding>inflateInternal(inflater, R.layout.item_filter_image_key_trends, null, false, component);
  }

  @NonNull
  public static ItemFilterImageKeyTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageKeyTrendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the base bind result is cast to this type.
    return (ItemFilterImageKeyTrendsBinding)bind(component, view, R.layout.item_filter_image_key_trends);
  }
}
