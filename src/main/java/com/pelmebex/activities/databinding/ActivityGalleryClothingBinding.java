/*
 * Declares the binding type for the gallery clothing activity layout. It exposes that layout's
 * frame container and its parent linear layout, and holds a bindable toolbar view model that a
 * subclass sets. The static inflate and bind methods all pass the activity_gallery_clothing layout
 * id to the base ViewDataBinding helpers. The overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ActivityGalleryClothingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout parentActivityGalleryClothingBase;

  /**
   * Written by the subclass's setToolbarModel and returned as it is by getToolbarModel.
   */
  @Bindable
  protected ToolbarVM mToolbarModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass uses for its
   * registrations.
   */
  protected ActivityGalleryClothingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout parentActivityGalleryClothingBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.parentActivityGalleryClothingBase = parentActivityGalleryClothingBase;
  }

  public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

  @Nullable
  public ToolbarVM getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static ActivityGalleryClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to work out the layout params of the inflated
    // view.
    return ViewDataBinding.<ActivityGalleryClothingBinding>inflateInternal(inflater, R.layout.activity_gallery_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached to anything nor given layout
    // params from a parent.
    return ViewDataBinding.<ActivityGalleryClothingBinding>inflateInternal(inflater, R.layout.activity_gallery_clothing, null, false, component);
  }

  @NonNull
  public static ActivityGalleryClothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryClothingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, on the assumption that it was inflated from
    // activity_gallery_clothing.
    return (ActivityGalleryClothingBinding)bind(component, view, R.layout.activity_gallery_clothing);
  }
}
