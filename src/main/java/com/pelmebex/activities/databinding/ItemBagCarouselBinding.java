/*
 * Declares the view fields and model holder for the bag carousel item layout, plus static
 * factories that inflate or bind R.layout.item_bag_carousel. A concrete subclass supplies setModel
 * and the binding logic. Callers get instances through inflate or bind, which use
 * DataBindingUtil's default component unless a component is passed to one of the deprecated
 * overloads.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemVM;

public abstract class ItemBagCarouselBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView itemBagAlternativePrice;

  @NonNull
  public final MaterialTextView itemBagAlternativeReducedPrice;

  @NonNull
  public final MaterialButton itemBagFavouriteButton;

  @NonNull
  public final ImageView itemBagFavouriteImage;

  @NonNull
  public final MaterialTextView itemBagFavouriteLabel;

  @NonNull
  public final MaterialTextView itemBagFavouriteLowestPrice;

  @NonNull
  public final MaterialTextView itemBagFavouriteName;

  @NonNull
  public final MaterialTextView itemBagFavouritePrice;

  @NonNull
  public final MaterialTextView itemBagFavouriteReducedPrice;

  @NonNull
  public final ConstraintLayout pricesFlow;

  @Bindable
  protected BagCarouselItemVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already resolved from the layout, in the order this constructor stores them.
   */
  protected ItemBagCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemBagAlternativePrice, MaterialTextView itemBagAlternativeReducedPrice,
      MaterialButton itemBagFavouriteButton, ImageView itemBagFavouriteImage,
      MaterialTextView itemBagFavouriteLabel, MaterialTextView itemBagFavouriteLowestPrice,
      MaterialTextView itemBagFavouriteName, MaterialTextView itemBagFavouritePrice,
      MaterialTextView itemBagFavouriteReducedPrice, ConstraintLayout pricesFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBagAlternativePrice = itemBagAlternativePrice;
    this.itemBagAlternativeReducedPrice = itemBagAlternativeReducedPrice;
    this.itemBagFavouriteButton = itemBagFavouriteButton;
    this.itemBagFavouriteImage = itemBagFavouriteImage;
    this.itemBagFavouriteLabel = itemBagFavouriteLabel;
    this.itemBagFavouriteLowestPrice = itemBagFavouriteLowestPrice;
    this.itemBagFavouriteName = itemBagFavouriteName;
    this.itemBagFavouritePrice = itemBagFavouritePrice;
    this.itemBagFavouriteReducedPrice = itemBagFavouriteReducedPrice;
    this.pricesFlow = pricesFlow;
  }

  /**
   * Implementations store the model and schedule a rebind of the views.
   */
  public abstract void setModel(BagCarouselItemVM model);

  public BagCarouselItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return inflateInternal(inflater, R.layout.item_bag_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBagCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBagCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against any container and the view
    // is not attached.
    return inflateInternal(inflater, R.layout.item_bag_carousel, null, false, component);
  }

  @Nullable
  public static ItemBagCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ItemBagCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The result is annotated
    // nullable, so callers should check it.
    return (ItemBagCarouselBinding) bind(component, view, R.layout.item_bag_carousel);
  }
}
