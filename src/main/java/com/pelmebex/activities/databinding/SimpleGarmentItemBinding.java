/*
 * Declares the typed view fields and model slot of the simple_garment_item layout, plus static
 * entry points that inflate that layout or wrap a view that is already inflated. A subclass such
 * as SimpleGarmentItemBindingImpl locates the views and passes them to the constructor, which
 * fills the fields once. That subclass also implements setModel, storing the
 * ClickableViewAttributes and scheduling a rebind. Callers get a binding from inflate or bind,
 * then call setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.viewmodel.ClickableViewAttributes;

public abstract class SimpleGarmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGarmentImage;

  @NonNull
  public final ProgressBar pbLoadImg;

  @NonNull
  public final MaterialTextView textviewGalleryClothingSmallSizes;

  @NonNull
  public final MaterialTextView tvMarcas;

  @NonNull
  public final MaterialTextView tvPrices;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Holds the model last passed to setModel; getModel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected ClickableViewAttributes mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are kept unchanged in the final fields.
   */
  protected SimpleGarmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGarmentImage, ProgressBar pbLoadImg,
      MaterialTextView textviewGalleryClothingSmallSizes, MaterialTextView tvMarcas,
      MaterialTextView tvPrices, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGarmentImage = ivGarmentImage;
    this.pbLoadImg = pbLoadImg;
    this.textviewGalleryClothingSmallSizes = textviewGalleryClothingSmallSizes;
    this.tvMarcas = tvMarcas;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClickableViewAttributes model);

  @Nullable
  public ClickableViewAttributes getModel() {
    return mModel;
  }

  @NonNull
  public static SimpleGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates simple_garment_item and returns its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<SimpleGarmentItemBinding>inflateInternal(inflater, R.layout.simple_garment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleGarmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and parent layout params are
    // not applied.
    return ViewDataBinding.<SimpleGarmentItemBinding>inflateInternal(inflater, R.layout.simple_garment_item, null, false, component);
  }

  @NonNull
  public static SimpleGarmentItemBinding bind(@NonNull View view) {
    // Wraps an already inflated simple_garment_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleGarmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleGarmentItemBinding)bind(component, view, R.layout.simple_garment_item);
  }
}
