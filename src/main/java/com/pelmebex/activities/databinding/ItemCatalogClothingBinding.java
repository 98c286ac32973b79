/*
 * Declares the binding type for the clothing catalog item layout: final references to an image
 * view, a progress bar and two text views, plus the bindable model field. The static inflate and
 * bind factories resolve R.layout.item_catalog_clothing and create the concrete binding through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component. setModel
 * is abstract, so storing the model and scheduling a rebind are left to the subclass.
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
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingItemVM;

public abstract class ItemCatalogClothingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCatalogClothingImageview;

  @NonNull
  public final ProgressBar itemCatalogClothingProgressBar;

  @NonNull
  public final MaterialTextView itemCatalogClothingTextviewImageEmpty;

  @NonNull
  public final MaterialTextView itemCatalogClothingTextviewPrice;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it without triggering any
   * binding work.
   */
  @Bindable
  protected CatalogClothingItemVM mModel;

  protected ItemCatalogClothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCatalogClothingImageview, ProgressBar itemCatalogClothingProgressBar,
      MaterialTextView itemCatalogClothingTextviewImageEmpty,
      MaterialTextView itemCatalogClothingTextviewPrice) {
    // The view references arrive already located by the subclass's mapping step and are only
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCatalogClothingImageview = itemCatalogClothingImageview;
    this.itemCatalogClothingProgressBar = itemCatalogClothingProgressBar;
    this.itemCatalogClothingTextviewImageEmpty = itemCatalogClothingTextviewImageEmpty;
    this.itemCatalogClothingTextviewPrice = itemCatalogClothingTextviewPrice;
  }

  public abstract void setModel(@Nullable CatalogClothingItemVM model);

  @Nullable
  public CatalogClothingItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCatalogClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCatalogClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate: when true, the new view is added to root.
    return ViewDataBinding.<ItemCatalogClothingBinding>inflateInternal(inflater, R.layout.item_catalog_clothing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogClothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCatalogClothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ItemCatalogClothingBinding>inflateInternal(inflater, R.layout.item_catalog_clothing, null, false, component);
  }

  @NonNull
  public static ItemCatalogClothingBinding bind(@NonNull View view) {
    // For a view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the binding component passed as Object.
   */
  @Deprecated
  public static ItemCatalogClothingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_catalog_clothing.
    return (ItemCatalogClothingBinding)bind(component, view, R.layout.item_catalog_clothing);
  }
}
