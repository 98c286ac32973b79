/*
 * Declares the typed binding for the gallery header layout R.layout.item_gallery_clothing_count.
 * It holds the two column-mode ImageView buttons and two bindable view models: an ItemCountVM
 * under model and a GalleryModeVM under galleryMode. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which returns a concrete subclass. That subclass implements the
 * abstract setters, so the getters here only return the fields those setters write.
 */
package com.pelmebex.activities.binding;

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
import com.pelmebex.activities.gallery.presentation.viewmodel.ItemCountVM;
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM;

public abstract class GalleryHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor; the sw600dp subclass passes null for both buttons, so
   * whether these hold views depends on which implementation was created.
   */
  @NonNull
  public final ImageView btnSingleColumn;

  @NonNull
  public final ImageView btnTwoColumn;

  @Bindable
  protected ItemCountVM mModel;

  @Bindable
  protected GalleryModeVM mGalleryMode;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration: four in the phone implementation and two in the sw600dp one.
   */
  protected GalleryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSingleColumn, ImageView btnTwoColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleColumn = btnSingleColumn;
    this.btnTwoColumn = btnTwoColumn;
  }

  public abstract void setModel(@Nullable ItemCountVM Model);

  @Nullable
  public ItemCountVM getModel() {
    return mModel;
  }

  public abstract void setGalleryMode(@Nullable GalleryModeVM GalleryMode);

  @Nullable
  public GalleryModeVM getGalleryMode() {
    return mGalleryMode;
  }

  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; both implementations check that
    // a component is present, because the count text is bound through its StringsBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryHeaderBinding>inflateInternal(inflater, R.layout.item_gallery_clothing_count, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GalleryHeaderBinding>inflateInternal(inflater, R.layout.item_gallery_clothing_count, null, false, component);
  }

  public static GalleryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GalleryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes the view came from
    // item_gallery_clothing_count.
    return (GalleryHeaderBinding)bind(component, view, R.layout.item_gallery_clothing_count);
  }
}
