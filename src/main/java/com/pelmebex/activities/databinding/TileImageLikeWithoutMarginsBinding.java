/*
 * Exposes a tile layout's progress bar, image and title views as final fields and holds the tile's
 * model for binding. The static inflate methods build the tile from
 * R.layout.tile_image_like_without_margins, and the bind methods wrap a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that takes one. Callers then hand a model to setModel, which the concrete
 * subclass implements to store the model and push its values into the views.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM;

/**
 * The constructor only stores the views it is given, so finding them in the layout is left to the
 * subclass.
 */
public abstract class TileImageLikeWithoutMarginsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView itemTileImage;

  @NonNull
  public final MaterialTextView itemTileTitle;

  @Bindable
  protected ImageLikeTileVM mModel;

  protected TileImageLikeWithoutMarginsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar itemProgress, ImageView itemTileImage, MaterialTextView itemTileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgress = itemProgress;
    this.itemTileImage = itemTileImage;
    this.itemTileTitle = itemTileTitle;
  }

  public abstract void setModel(@Nullable ImageLikeTileVM model);

  @Nullable
  public ImageLikeTileVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileImageLikeWithoutMarginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileImageLikeWithoutMarginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileImageLikeWithoutMarginsBinding>inflateInternal(inflater, R.layout.tile_image_like_without_margins, root, attachToRoot, component);
  }

  @NonNull
  public static TileImageLikeWithoutMarginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileImageLikeWithoutMarginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tile comes back detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<TileImageLikeWithoutMarginsBinding>inflateInternal(inflater, R.layout.tile_image_like_without_margins, null, false, component);
  }

  @NonNull
  public static TileImageLikeWithoutMarginsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileImageLikeWithoutMarginsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (TileImageLikeWithoutMarginsBinding)bind(component, view, R.layout.tile_image_like_without_margins);
  }
}
