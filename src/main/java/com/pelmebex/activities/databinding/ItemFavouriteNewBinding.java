/*
 * Declares the binding for the favourite-item layout. Public final fields hold the image, the
 * loading ProgressBar and five MaterialTextViews, and mModel holds the FavouriteItemVM that fills
 * them. Instances come from the static inflate and bind helpers, which all resolve to
 * R.layout.item_favourite_new and return the concrete subclass for that layout. setModel is left
 * abstract so that subclass can store the model and schedule a rebind.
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
import com.pelmebex.activities.storefences.presentation.viewmodel.FavouriteItemVM;

public abstract class ItemFavouriteNewBinding extends ViewDataBinding {
  @Bindable
  protected FavouriteItemVM mModel;

  /**
   * The views arrive already located by the subclass, so each field is final and set once here.
   */
  protected ItemFavouriteNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewFavouriteImage, ProgressBar progressbarFavouriteLoad,
      MaterialTextView textviewFavouriteActualPrice, MaterialTextView textviewFavouriteMarcas,
      MaterialTextView textviewFavouritePastPrice, MaterialTextView textviewFavouriteReference,
      MaterialTextView textviewFavouriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewFavouriteImage = imageviewFavouriteImage;
    this.progressbarFavouriteLoad = progressbarFavouriteLoad;
    this.textviewFavouriteActualPrice = textviewFavouriteActualPrice;
    this.textviewFavouriteMarcas = textviewFavouriteMarcas;
    this.textviewFavouritePastPrice = textviewFavouritePastPrice;
    this.textviewFavouriteReference = textviewFavouriteReference;
    this.textviewFavouriteTitle = textviewFavouriteTitle;
  }

  public final ImageView imageviewFavouriteImage;

  public final ProgressBar progressbarFavouriteLoad;

  public final MaterialTextView textviewFavouriteActualPrice;

  public final MaterialTextView textviewFavouriteMarcas;

  public final MaterialTextView textviewFavouritePastPrice;

  public final MaterialTextView textviewFavouriteReference;

  public final MaterialTextView textviewFavouriteTitle;

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setModel(@Nullable FavouriteItemVM model);

  @Nullable
  public FavouriteItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFavouriteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. ItemFavouriteNewBindingImpl requires a non-null
    // component, so a default must be set before this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the layout is added to root, and with false
    // root only supplies layout parameters.
    return (ItemFavouriteNewBinding)ViewDataBinding.<ItemFavouriteNewBinding>inflateInternal(inflater, R.layout.item_favourite_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouriteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ItemFavouriteNewBinding)ViewDataBinding.<ItemFavouriteNewBinding>inflateInternal(inflater, R.layout.item_favourite_new, null, false, component);
  }

  @NonNull
  public static ItemFavouriteNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from item_favourite_new.
    return (ItemFavouriteNewBinding)bind(component, view, R.layout.item_favourite_new);
  }
}
