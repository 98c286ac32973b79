/*
 * Holds the five views of the tile_big_brand layout plus a TallImageLikeTileVM model slot, and
 * provides static factories that inflate the layout or bind a view already inflated from it.
 * setModel is left to a concrete subclass, and getModel returns whatever mModel holds, which is
 * null until a model is set. Overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM;

public abstract class TileBigBrandBinding extends ViewDataBinding {

  @NonNull
  public final View errView;

  @NonNull
  public final MaterialTextView itemTileSubtitle;

  @NonNull
  public final ImageView ivImageItem;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleItem;

  @Bindable
  protected TallImageLikeTileVM mModel;

  protected TileBigBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errView, MaterialTextView itemTileSubtitle, ImageView ivImageItem,
      MaterialTextView tvTitle, MaterialTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errView = errView;
    this.itemTileSubtitle = itemTileSubtitle;
    this.ivImageItem = ivImageItem;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
  }

  public abstract void setModel(@Nullable TallImageLikeTileVM model);

  @Nullable
  public TallImageLikeTileVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileBigBrandBinding>inflateInternal(inflater, R.layout.tile_big_brand, root, attachToRoot, component);
  }

  @NonNull
  public static TileBigBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBigBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<TileBigBrandBinding>inflateInternal(inflater, R.layout.tile_big_brand, null, false, component);
  }

  public static TileBigBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileBigBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tile_big_brand.
    return (TileBigBrandBinding)bind(component, view, R.layout.tile_big_brand);
  }
}
