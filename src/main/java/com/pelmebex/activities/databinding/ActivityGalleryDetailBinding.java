/*
 * Declares the binding for the activity_gallery_detail layout: it exposes fit_analytics_container
 * as a field and holds the GalleryDetailTopVM and ToolbarVM that a concrete subclass applies
 * through setModel and setToolbarModel. The static inflate and bind methods build instances from
 * the layout or from an existing view, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

public abstract class ActivityGalleryDetailBinding extends ViewDataBinding {
  public final FrameLayout fitAnalyticsContainer;

  @Bindable
  protected GalleryDetailTopVM mModel;

  @Bindable
  protected ToolbarVM mToolbarModel;

  protected ActivityGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fitAnalyticsContainer) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.fitAnalyticsContainer = fitAnalyticsContainer;
  }

  public abstract void setModel(@Nullable GalleryDetailTopVM model);

  public abstract void setToolbarModel(@Nullable ToolbarVM toolbarModel);

  public GalleryDetailTopVM getModel() {
    return mModel;
  }

  public ToolbarVM getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on; the concrete binding checks at construction that a
    // non-null component is available.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryDetailBinding>inflateInternal(inflater, R.layout.activity_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ActivityGalleryDetailBinding>inflateInternal(inflater, R.layout.activity_gallery_detail, null, false, component);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the activity_gallery_detail layout id and
    // casts it to this type.
    return (ActivityGalleryDetailBinding)bind(component, view, R.layout.activity_gallery_detail);
  }
}
