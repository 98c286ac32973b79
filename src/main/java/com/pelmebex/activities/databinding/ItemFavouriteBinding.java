/*
 * Declares the typed holder for the favourite-item row. Each public field is a view from the
 * item_favourite layout, and mModel holds the FavouritesItemVM whose values are shown in those
 * views. Callers get an instance from the inflate or bind factories and then pass it a model
 * through setModel. The concrete subclass implements setModel and pushes the model's values into
 * these fields. The view fields are final and are set only in the constructor.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.favourites.presentation.FavouritesItemVM;

public abstract class ItemFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final MaterialTextView itemFavouritesActualPrice;

  @NonNull
  public final MaterialTextView itemFavouritesBrand;

  @NonNull
  public final ImageView itemFavouritesCheckbox;

  @NonNull
  public final View itemFavouritesDivider;

  @NonNull
  public final ImageView itemFavouritesImage;

  @NonNull
  public final MaterialTextView itemFavouritesLowestPrice;

  @NonNull
  public final MaterialTextView itemFavouritesName;

  @NonNull
  public final MaterialTextView itemFavouritesPastPrice;

  @NonNull
  public final ProgressBar itemFavouritesProgressBar;

  @NonNull
  public final MaterialTextView itemFavouritesRef;

  /**
   * The bound view model, written by setModel in a subclass and returned unchanged by getModel. It
   * is null until a model is set.
   */
  @Bindable
  protected FavouritesItemVM mModel;

  /**
   * Stores views that a subclass has already located in the inflated tree. The int argument is the
   * number of observables the subclass tracks; both shown subclasses pass 1.
   */
  protected ItemFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineMarginEnd, MaterialTextView itemFavouritesActualPrice,
      MaterialTextView itemFavouritesBrand, ImageView itemFavouritesCheckbox,
      View itemFavouritesDivider, ImageView itemFavouritesImage,
      MaterialTextView itemFavouritesLowestPrice, MaterialTextView itemFavouritesName,
      MaterialTextView itemFavouritesPastPrice, ProgressBar itemFavouritesProgressBar,
      MaterialTextView itemFavouritesRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.itemFavouritesActualPrice = itemFavouritesActualPrice;
    this.itemFavouritesBrand = itemFavouritesBrand;
    this.itemFavouritesCheckbox = itemFavouritesCheckbox;
    this.itemFavouritesDivider = itemFavouritesDivider;
    this.itemFavouritesImage = itemFavouritesImage;
    this.itemFavouritesLowestPrice = itemFavouritesLowestPrice;
    this.itemFavouritesName = itemFavouritesName;
    this.itemFavouritesPastPrice = itemFavouritesPastPrice;
    this.itemFavouritesProgressBar = itemFavouritesProgressBar;
    this.itemFavouritesRef = itemFavouritesRef;
  }

  /**
   * Each implementation stores the model, marks it dirty and schedules a rebind. A null model
   * leaves the views with null text, prices and image on the next pass.
   */
  public abstract void setModel(@Nullable FavouritesItemVM Model);

  @Nullable
  public FavouritesItemVM getModel() {
    return mModel;
  }

  /**
   * Inflates item_favourite under the given parent with the default binding component. With
   * attachToRoot false, the parent is used only for layout params and the caller must attach the
   * root.
   */
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data-binding library create the concrete
    // subclass that matches the layout variant actually inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favourite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_favourite, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_favourite, using the default binding
   * component.
   */
  public static ItemFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemFavouriteBinding)bind(component, view, R.layout.item_favourite);
  }
}
