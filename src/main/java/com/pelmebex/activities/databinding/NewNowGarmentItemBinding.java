/*
 * Abstract binding for a garment card in a carousel. It exposes eight views from the
 * new_now_garment_item layout: a guideline, a favourite button, the garment image with a progress
 * bar, and four text views. It also holds a bindable NewNowItemVM, and a subclass applies it to
 * these views in setModel. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that inflate or bind by
 * layout id.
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

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.NewNowItemVM;

public abstract class NewNowGarmentItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineNewNowFav;

  @NonNull
  public final android.widget.ImageButton imageButtonNewNowItemFav;

  @NonNull
  public final android.widget.ImageView ivGarmentImage;

  @NonNull
  public final android.widget.ProgressBar pbLoadImg;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMarcas;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrices;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Set through the subclass's setModel and returned by getModel. It is null until a model is
   * given.
   */
  @Bindable
  protected NewNowItemVM mModel;

  /**
   * The eight views arrive already cast from the mapped bindings array. _localFieldCount is the
   * number of observables the subclass watches.
   */
  protected NewNowGarmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guidelineNewNowFav,
      android.widget.ImageButton imageButtonNewNowItemFav,
      android.widget.ImageView ivGarmentImage, android.widget.ProgressBar pbLoadImg,
      com.google.android.material.textview.MaterialTextView textviewGalleryClothingSmallSizes,
      com.google.android.material.textview.MaterialTextView tvMarcas,
      com.google.android.material.textview.MaterialTextView tvPrices,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineNewNowFav = guidelineNewNowFav;
    this.imageButtonNewNowItemFav = imageButtonNewNowItemFav;
    this.ivGarmentImage = ivGarmentImage;
    this.pbLoadImg = pbLoadImg;
    this.textviewGalleryClothingSmallSizes = textviewGalleryClothingSmallSizes;
    this.tvMarcas = tvMarcas;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public NewNowItemVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable NewNowItemVM model);

  @NonNull
  public static NewNowGarmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, because the delegated overload inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewNowGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<NewNowGarmentItemBinding>inflateInternal(inflater, R.layout.new_now_garment_item, null, false, bindingComponent);
  }

  @NonNull
  public static NewNowGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewNowGarmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflation goes through inflateInternal with this layout id, and the result is typed as
    // this binding.
    return ViewDataBinding.<NewNowGarmentItemBinding>inflateInternal(inflater, R.layout.new_now_garment_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewNowGarmentItemBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewNowGarmentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a new_now_garment_item layout, or the lookup and cast to this
    // type cannot succeed.
    return (NewNowGarmentItemBinding)bind(bindingComponent, view, R.layout.new_now_garment_item);
  }
}
