/*
 * Exposes the views of the tile_block_inspirational layout as typed fields and keeps its
 * TallImageLikeTileVM model. Instances come from the static factories: inflate builds the layout
 * from a LayoutInflater, and bind attaches to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one, and those
 * delegate to ViewDataBinding with this layout's resource id. How a new model reaches the views is
 * left to the subclass through the abstract setModel.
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

public abstract class TileBlockInspirationalBinding extends ViewDataBinding {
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

  protected TileBlockInspirationalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemTileSubtitle, ImageView ivImageItem, MaterialTextView tvTitle,
      MaterialTextView tvTitleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTileSubtitle = itemTileSubtitle;
    this.ivImageItem = ivImageItem;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
  }

  public abstract void setModel(@Nullable TallImageLikeTileVM Model);

  /**
   * Null until setModel is called, or after it is called with null.
   */
  @Nullable
  public TallImageLikeTileVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileBlockInspirationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockInspirationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<TileBlockInspirationalBinding>inflateInternal(inflater, R.layout.tile_block_inspirational, root, attachToRoot, component);
  }

  @NonNull
  public static TileBlockInspirationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockInspirationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileBlockInspirationalBinding>inflateInternal(inflater, R.layout.tile_block_inspirational, null, false, component);
  }

  @NonNull
  public static TileBlockInspirationalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TileBlockInspirationalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of tile_block_inspirational.
    return (TileBlockInspirationalBinding)bind(component, view, R.layout.tile_block_inspirational);
  }
}
