/*
 * Holds typed references to the six views of the tile_live_shopping layout and to the
 * LiveShoppingTileVM they display. Its static methods either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Subclasses must implement setModel and store the model in mModel, which getModel returns.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM;

/**
 * The view fields are final and set once in the constructor, so a binding instance stays tied to
 * the views it was built with.
 */
public abstract class TileLiveShoppingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView itemTileImage;

  @NonNull
  public final MaterialButton itemTileTitle;

  @NonNull
  public final TextView tvLiveShopping;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Protected so the subclass's setModel can store it; getModel returns null until a model is set.
   */
  @Bindable
  protected LiveShoppingTileVM mModel;

  protected TileLiveShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar itemProgress, ImageView itemTileImage, MaterialButton itemTileTitle,
      TextView tvLiveShopping, TextView tvMainTitle, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgress = itemProgress;
    this.itemTileImage = itemTileImage;
    this.itemTileTitle = itemTileTitle;
    this.tvLiveShopping = tvLiveShopping;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setModel(@Nullable LiveShoppingTileVM Model);

  @Nullable
  public LiveShoppingTileVM getModel() {
    return mModel;
  }

  /**
   * The root supplies layout parameters and, when attachToRoot is true, is also the parent the
   * inflated view is added to.
   */
  @NonNull
  public static TileLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileLiveShoppingBinding>inflateInternal(inflater, R.layout.tile_live_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static TileLiveShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static TileLiveShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileLiveShoppingBinding>inflateInternal(inflater, R.layout.tile_live_shopping, null, false, component);
  }

  /**
   * Use only on a view inflated from tile_live_shopping; the cast in the overload below assumes
   * that layout.
   */
  public static TileLiveShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileLiveShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TileLiveShoppingBinding)bind(component, view, R.layout.tile_live_shopping);
  }
}
