/*
 * Abstract binding for the category_carousel_item layout, exposing its image, progress bar and two
 * text views plus one bindable CategoryVM model. Callers create it through the inflate or bind
 * overloads, then hand a model to setModel, which the concrete subclass implements by storing it
 * and scheduling a rebind. getModel only returns the stored field, so it reflects the last value
 * passed to setModel, or null before any call.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CategoryVM;

public abstract class CategoryCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvTemporalError;

  /**
   * Bindable so a change can be announced through notifyPropertyChanged; subclasses write it in
   * setModel.
   */
  @Bindable
  protected CategoryVM mModel;

  /**
   * Fields are assigned in parameter order, so each view the subclass passes must match its
   * position here.
   */
  protected CategoryCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar pbProgress, MaterialTextView tvName,
      MaterialTextView tvTemporalError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvTemporalError = tvTemporalError;
  }

  /**
   * Null is accepted; the subclass then binds a null name and a null click listener.
   */
  public abstract void setModel(@Nullable CategoryVM model);

  @Nullable
  public CategoryVM getModel() {
    return mModel;
  }

  @NonNull
  public static CategoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component argument land here with DataBindingUtil's default
    // component; attachToRoot follows the usual LayoutInflater rules for root.
    return ViewDataBinding.<CategoryCarouselItemBinding>inflateInternal(inflater, R.layout.category_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryCarouselItemBinding>inflateInternal(inflater, R.layout.category_carousel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from category_carousel_item, using the default component; the
   * cast holds only for a view of that layout.
   */
  public static CategoryCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryCarouselItemBinding)bind(component, view, R.layout.category_carousel_item);
  }
}
