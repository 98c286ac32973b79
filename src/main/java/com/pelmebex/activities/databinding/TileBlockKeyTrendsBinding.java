/*
 * Exposes the views of the tile_block_key_trends layout, a RecyclerView and two text views, as
 * typed fields and keeps its KeyTrendsVM model. The static inflate and bind methods are the entry
 * points. Those without a component argument pass DataBindingUtil.getDefaultComponent() on, and
 * the rest call ViewDataBinding with this layout's resource id. The subclass implements setModel
 * and decides how the model reaches the views.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.KeyTrendsVM;

public abstract class TileBlockKeyTrendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected KeyTrendsVM mModel;

  /**
   * Takes the views the subclass located in the layout and stores them without checks.
   */
  protected TileBlockKeyTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable KeyTrendsVM Model);

  /**
   * Returns the last value passed to setModel, or null before any.
   */
  @Nullable
  public KeyTrendsVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileBlockKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<TileBlockKeyTrendsBinding>inflateInternal(inflater, R.layout.tile_block_key_trends, root, attachToRoot, component);
  }

  @NonNull
  public static TileBlockKeyTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBlockKeyTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached and without parent layout parameters.
    return ViewDataBinding.<TileBlockKeyTrendsBinding>inflateInternal(inflater, R.layout.tile_block_key_trends, null, false, component);
  }

  @NonNull
  public static TileBlockKeyTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TileBlockKeyTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of tile_block_key_trends.
    return (TileBlockKeyTrendsBinding)bind(component, view, R.layout.tile_block_key_trends);
  }
}
