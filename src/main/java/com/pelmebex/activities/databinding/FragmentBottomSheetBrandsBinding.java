/*
 * Gives typed access to the brand bottom sheet's views (the menu list, handle image, separator and
 * header text) and to the MenuBottomSheetVM they show. Callers get an instance through an inflate
 * or bind factory, and each factory passes R.layout.fragment_bottom_sheet_brands to the data
 * binding library. After that, the concrete subclass keeps the views in step with whatever model
 * setModel receives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM;

public abstract class FragmentBottomSheetBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomMenu;

  @NonNull
  public final ImageView ivHandler;

  @NonNull
  public final View menuSeparator;

  @NonNull
  public final MaterialTextView tvMenuHeader;

  /**
   * Null until a model is set; the implementing setModel assigns it and getModel returns it as it
   * is.
   */
  @Bindable
  protected MenuBottomSheetVM mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 2,
   * one for model.items and one for model.itemFactory.
   */
  protected FragmentBottomSheetBrandsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bottomMenu, ImageView ivHandler, View menuSeparator,
      MaterialTextView tvMenuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.ivHandler = ivHandler;
    this.menuSeparator = menuSeparator;
    this.tvMenuHeader = tvMenuHeader;
  }

  /**
   * The implementation stores the model and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setModel(@Nullable MenuBottomSheetVM model);

  @Nullable
  public MenuBottomSheetVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBottomSheetBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered;
    // the Impl constructor rejects a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetBrandsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_brands, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root carries no parent
   * layout params until a container adds it.
   */
  @NonNull
  public static FragmentBottomSheetBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetBrandsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_brands, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetBrandsBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_bottom_sheet_brands.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomSheetBrandsBinding)bind(component, view, R.layout.fragment_bottom_sheet_brands);
  }
}
