/*
 * Holds typed references to the ten views of the my-purchases carousel item layout and the
 * bindable recommendation model, and offers static inflate and bind entry points. Each entry point
 * without a component argument fetches DataBindingUtil's default component and delegates to its
 * deprecated twin, which passes the layout id to the data binding base class. The base class
 * builds the concrete subclass that fills these fields. Callers then call setModel, implemented in
 * the subclass, which schedules a rebind that copies model values into the views.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation.MyPurchasesRecommendationItemVM;

/**
 * Declares no binding logic of its own: setModel is abstract, and the concrete subclass decides
 * which views refresh when the model changes.
 */
public abstract class ItemMyPurchasesCarouselBinding extends ViewDataBinding {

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
  protected MyPurchasesRecommendationItemVM mModel;

  /**
   * The view arguments arrive already located and cast by the subclass, and _localFieldCount sizes
   * the base class's watched-field tracking; the subclass passes zero.
   */
  protected ItemMyPurchasesCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model, mark it dirty and request a rebind; null is accepted, and the
   * next bind then feeds null values to the views.
   */
  public abstract void setModel(@Nullable MyPurchasesRecommendationItemVM model);

  @Nullable
  public MyPurchasesRecommendationItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyPurchasesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on an app-wide default component, because the subclass needs a component for its
    // price and string adapters and checks for one when it is constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemMyPurchasesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; the component, typed
    // Object, is forwarded untouched.
    return ViewDataBinding.<ItemMyPurchasesCarouselBinding>inflateInternal(inflater, R.layout.item_my_purchases_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPurchasesCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemMyPurchasesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPurchasesCarouselBinding>inflateInternal(inflater, R.layout.item_my_purchases_carousel, null, false, component);
  }

  @NonNull
  public static ItemMyPurchasesCarouselBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_my_purchases_carousel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemMyPurchasesCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base class picks the binding type from the layout id passed here.
    return (ItemMyPurchasesCarouselBinding)bind(component, view, R.layout.item_my_purchases_carousel);
  }
}
