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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.InspirationalCarouselItemVM;

/**
 * Base binding for inspiration_carousel_item. It holds the image and title views and the nullable
 * model variable.
 */
public abstract class InspirationCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageItem;

  @NonNull
  public final MaterialTextView tvTitleItem;

  @Bindable
  protected InspirationalCarouselItemVM mModel;

  protected InspirationCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageItem, MaterialTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageItem = ivImageItem;
    this.tvTitleItem = tvTitleItem;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null clears the image, title
   * and click listener.
   */
  public abstract void setModel(@Nullable InspirationalCarouselItemVM model);

  @Nullable
  public InspirationalCarouselItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static InspirationCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static InspirationCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent the root comes back detached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<InspirationCarouselItemBinding>inflateInternal(inflater, R.layout.inspiration_carousel_item, null, false, component);
  }

  @NonNull
  public static InspirationCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static InspirationCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<InspirationCarouselItemBinding>inflateInternal(inflater, R.layout.inspiration_carousel_item, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated inspiration_carousel_item layout.
   */
  public static InspirationCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @Deprecated
  public static InspirationCarouselItemBinding bind(@NonNull View view, Object component) {
    // The cast relies on the layout id inspiration_carousel_item resolving to this binding type.
    return (InspirationCarouselItemBinding)bind(component, view, R.layout.inspiration_carousel_item);
  }
}
