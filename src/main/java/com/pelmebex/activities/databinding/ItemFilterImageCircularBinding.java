/*
 * Declares the view references and the model slot of the circular image filter item, plus static
 * factories that inflate item_filter_image_circular or bind an already inflated view. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated counterpart, which does the actual inflate or bind through ViewDataBinding.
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

public abstract class ItemFilterImageCircularBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView checkableImageView;

  @NonNull
  public final MaterialTextView tvFilterLabel;

  /**
   * Holds the filter model; a subclass assigns it in setModel, and getModel returns it as is, null
   * until one is set.
   */
  @Bindable
  protected ImageFamilyFilterVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the circular implementation passes 1.
   */
  protected ItemFilterImageCircularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView checkableImageView, MaterialTextView tvFilterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkableImageView = checkableImageView;
    this.tvFilterLabel = tvFilterLabel;
  }

  public abstract void setModel(@Nullable ImageFamilyFilterVM model);

  @Nullable
  public ImageFamilyFilterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to the given parent, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterImageCircularBinding>inflateInternal(inflater, R.layout.item_filter_image_circular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterImageCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterImageCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemFilterImageCircularBinding>inflateInternal(inflater, R.layout.item_filter_image_circular, null, false, component);
  }

  public static ItemFilterImageCircularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterImageCircularBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from item_filter_image_circular and casts it to
    // this abstract type.
    return (ItemFilterImageCircularBinding)bind(component, view, R.layout.item_filter_image_circular);
  }
}
