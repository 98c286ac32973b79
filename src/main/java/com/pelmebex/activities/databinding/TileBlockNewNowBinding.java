/*
 * Exposes the views of the tile_block_new_now layout as typed fields: a CoordinatorLayout, a
 * RecyclerView, a title, a more label and its icon. It also keeps a MoreButtonCarouselVM<Object>
 * model. Static inflate overloads build the layout, and bind overloads wrap a view already
 * inflated from it. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones with one, which call ViewDataBinding with this layout's resource id. Applying the model to
 * the views is left to the subclass through setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM;

public abstract class TileBlockNewNowBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialTextView listComponentMore;

  @NonNull
  public final ImageView listComponentMoreIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Typed with Object as its type argument; since Java generics are invariant, a
   * MoreButtonCarouselVM with another type argument cannot be assigned without a cast.
   */
  @Bindable
  protected MoreButtonCarouselVM<Object> mModel;

  protected TileBlockNewNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, MaterialTextView listComponentMore,
      ImageView listComponentMoreIcon, RecyclerView rvItems, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.listComponentMore = listComponentMore;
    this.listComponentMoreIcon = listComponentMoreIcon;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MoreButtonCarouselVM<Object> Model);

  @Nullable
  public MoreButtonCarouselVM<Object> getModel() {
    return mModel;
  }

  @NonNull
  public static TileBlockNewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockNewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<TileBlockNewNowBinding>inflateInternal(inflater, R.layout.tile_block_new_now, root, attachToRoot, component);
  }

  @NonNull
  public static TileBlockNewNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockNewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileBlockNewNowBinding>inflateInternal(inflater, R.layout.tile_block_new_now, null, false, component);
  }

  @NonNull
  public static TileBlockNewNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TileBlockNewNowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of tile_block_new_now.
    return (TileBlockNewNowBinding)bind(component, view, R.layout.tile_block_new_now);
  }
}
