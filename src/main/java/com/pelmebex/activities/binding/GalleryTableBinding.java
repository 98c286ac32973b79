/*
 * Declares the typed binding for R.layout.gallery_table. It exposes the NestedCoordinatorLayout
 * grid container, the general loading ProgressBar and one bindable GalleryVM under model. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns a concrete
 * subclass that implements setModel. getModel returns mModel, the field that subclasses set.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryVM;
import com.pelmebex.activities.widgets.NestedCoordinatorLayout;

public abstract class GalleryTableBinding extends ViewDataBinding {
  @NonNull
  public final NestedCoordinatorLayout dynamicGridview;

  @NonNull
  public final ProgressBar generalLoading;

  @Bindable
  protected GalleryVM mModel;

  /**
   * Called only from subclass constructors, which supply the observable slot count and the two
   * views found in the inflated layout.
   */
  protected GalleryTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedCoordinatorLayout dynamicGridview, ProgressBar generalLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicGridview = dynamicGridview;
    this.generalLoading = generalLoading;
  }

  public abstract void setModel(@Nullable GalleryVM Model);

  @Nullable
  public GalleryVM getModel() {
    return mModel;
  }

  @NonNull
  public static GalleryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil, so callers do not need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GalleryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryTableBinding>inflateInternal(inflater, R.layout.gallery_table, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GalleryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params; the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<GalleryTableBinding>inflateInternal(inflater, R.layout.gallery_table, null, false, component);
  }

  public static GalleryTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GalleryTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating one; the cast assumes the view was inflated
    // from gallery_table.
    return (GalleryTableBinding)bind(component, view, R.layout.gallery_table);
  }
}
