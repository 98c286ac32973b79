/*
 * Declares the typed holder for the inspirational image gallery item: its ImageView and a
 * GalleryInspirationVM model, with setModel left to a subclass. The static helpers without a
 * component pass DataBindingUtil's default component to the deprecated Object-typed overloads.
 * Those overloads inflate or bind the item_gallery_inspirational_image layout and cast the result
 * to this type.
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

import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryInspirationVM;

public abstract class ItemGalleryInspirationalImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryInspirational;

  @Bindable
  protected GalleryInspirationVM mModel;

  protected ItemGalleryInspirationalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGalleryInspirational) {
    // _localFieldCount tells the base class how many observables the subclass tracks; the image
    // view arrives already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryInspirational = ivGalleryInspirational;
  }

  public abstract void setModel(@Nullable GalleryInspirationVM model);

  @Nullable
  public GalleryInspirationVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGalleryInspirationalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryInspirationalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemGalleryInspirationalImageBinding)inflateInternal(inflater, R.layout.item_gallery_inspirational_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryInspirationalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryInspirationalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (ItemGalleryInspirationalImageBinding)inflateInternal(inflater, R.layout.item_gallery_inspirational_image, null, false, component);
  }

  @NonNull
  public static ItemGalleryInspirationalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryInspirationalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere from this layout.
    return (ItemGalleryInspirationalImageBinding)bind(component, view, R.layout.item_gallery_inspirational_image);
  }
}
