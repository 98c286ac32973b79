/*
 * Declares the binding for the gallery_filter_options layout. It exposes the layout's filter
 * MaterialButton and the LinearLayout around it as final fields, and holds a
 * FragmentGalleryClothingWithSection.MigrationModel as the bindable model. Static inflate and bind
 * overloads resolve through ViewDataBinding to the concrete binding for that layout id; those
 * without a component argument use DataBindingUtil's default component. The view fields are set
 * once in the constructor, so callers use them directly after inflating or binding.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.fragments.FragmentGalleryClothingWithSection;

public abstract class FilterBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from views the subclass passes in, and never reassigned.
   */
  @NonNull
  public final MaterialButton galleryClothingButtonFilter;

  @NonNull
  public final LinearLayout galleryClothingButtonFilterLayout;

  @Bindable
  protected FragmentGalleryClothingWithSection.MigrationModel mModel;

  protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton galleryClothingButtonFilter, LinearLayout galleryClothingButtonFilterLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryClothingButtonFilter = galleryClothingButtonFilter;
    this.galleryClothingButtonFilterLayout = galleryClothingButtonFilterLayout;
  }

  /**
   * Subclasses decide how a new model marks the view for rebinding; getModel only reads the stored
   * value.
   */
  public abstract void setModel(@Nullable FragmentGalleryClothingWithSection.MigrationModel model);

  @Nullable
  public FragmentGalleryClothingWithSection.MigrationModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the concrete binding class; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FilterBinding>inflateInternal(inflater, R.layout.gallery_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view comes back detached, without parent layout parameters.
    return ViewDataBinding.<FilterBinding>inflateInternal(inflater, R.layout.gallery_filter_options, null, false, component);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to gallery_filter_options, since the mapper builds the binding from
    // that layout id and the result is cast to FilterBinding.
    return (FilterBinding)bind(component, view, R.layout.gallery_filter_options);
  }
}
