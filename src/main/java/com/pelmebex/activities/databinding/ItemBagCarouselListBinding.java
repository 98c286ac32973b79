/*
 * Declares the binding type for the item_bag_carousel_list layout. It exposes the layout's
 * RecyclerView and title text view, and holds a BagCarouselListVM model that a subclass sets
 * through the abstract setModel. Each static inflate or bind overload ends in inflateInternal or
 * bind with R.layout.item_bag_carousel_list; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselListVM;

public abstract class ItemBagCarouselListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemBagFavouritesLayoutList;

  @NonNull
  public final MaterialTextView itemBagFavouritesLayoutTitle;

  /**
   * Read by getModel and written by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected BagCarouselListVM mModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observables the subclass tracks.
   */
  protected ItemBagCarouselListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemBagFavouritesLayoutList, MaterialTextView itemBagFavouritesLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBagFavouritesLayoutList = itemBagFavouritesLayoutList;
    this.itemBagFavouritesLayoutTitle = itemBagFavouritesLayoutTitle;
  }

  public abstract void setModel(@Nullable BagCarouselListVM model);

  @Nullable
  public BagCarouselListVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBagCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the binding gets whatever adapters that component
    // provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bag_carousel_list under root and returns the binding attached to the
    // new view.
    return ViewDataBinding.<ItemBagCarouselListBinding>inflateInternal(inflater, R.layout.item_bag_carousel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagCarouselListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemBagCarouselListBinding>inflateInternal(inflater, R.layout.item_bag_carousel_list, null, false, component);
  }

  @NonNull
  public static ItemBagCarouselListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBagCarouselListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ItemBagCarouselListBinding)bind(component, view, R.layout.item_bag_carousel_list);
  }
}
