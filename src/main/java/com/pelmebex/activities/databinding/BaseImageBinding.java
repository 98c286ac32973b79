/*
 * Declares the data-binding base for the base_image layout: a plain ImageView, a zoomable
 * PhotoView and a bindable DetailImageItemVM model. A subclass implements setModel and drives the
 * views from mModel. The static inflate and bind methods create the binding through
 * ViewDataBinding, using DataBindingUtil's default binding component unless one is passed to a
 * deprecated overload.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailImageItemVM;

public abstract class BaseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseImage;

  @NonNull
  public final PhotoView ivPhotoZoom;

  /**
   * The model returned by getModel; null until a subclass stores one.
   */
  @Bindable
  protected DetailImageItemVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for change tracking.
   */
  protected BaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseImage, PhotoView ivPhotoZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseImage = ivBaseImage;
    this.ivPhotoZoom = ivPhotoZoom;
  }

  public abstract void setModel(@Nullable DetailImageItemVM model);

  @Nullable
  public DetailImageItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
    // its deprecated counterpart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseImageBinding>inflateInternal(inflater, R.layout.base_image, root, attachToRoot, component);
  }

  @NonNull
  public static BaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment; the caller adds the
    // root view.
    return ViewDataBinding.<BaseImageBinding>inflateInternal(inflater, R.layout.base_image, null, false, component);
  }

  public static BaseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the base_image layout ID and casts the result, so view should be the root of an
    // inflated base_image layout.
    return (BaseImageBinding)bind(component, view, R.layout.base_image);
  }
}
