/*
 * Declares the binding type for the tile_block_carousel layout. It holds the title, the subtitle,
 * the RecyclerView and the CarouselLikeVM<Object> model. Every inflate and bind variant resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.tile_block_carousel, using the default
 * binding component unless one is passed. TileBlockCarouselBindingImpl implements setModel and
 * also watches the model's items LiveData.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM;

public abstract class TileBlockCarouselBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemTileSubtitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed with Object, so the carousel does not fix the type of its items.
   */
  @Bindable
  protected CarouselLikeVM<Object> mModel;

  /**
   * TileBlockCarouselBindingImpl passes 1 here, reserving one observable slot for the items
   * LiveData.
   */
  protected TileBlockCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemTileSubtitle, RecyclerView rvItems, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTileSubtitle = itemTileSubtitle;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CarouselLikeVM<Object> model);

  @Nullable
  public CarouselLikeVM<Object> getModel() {
    return mModel;
  }

  @NonNull
  public static TileBlockCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TileBlockCarouselBinding>inflateInternal(inflater, R.layout.tile_block_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static TileBlockCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TileBlockCarouselBinding>inflateInternal(inflater, R.layout.tile_block_carousel, null, false, component);
  }

  public static TileBlockCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileBlockCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the tile_block_carousel layout.
    return (TileBlockCarouselBinding)bind(component, view, R.layout.tile_block_carousel);
  }
}
