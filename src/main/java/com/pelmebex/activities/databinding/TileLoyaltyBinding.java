/*
 * Holds typed references to the six views of the tile_loyalty layout, namely two action buttons,
 * two text views and top and bottom background images, plus the LoyaltyTileVM they show. Its
 * static methods either create the layout through ViewDataBinding.inflateInternal or attach to an
 * existing view. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated ones. The concrete subclass must implement setModel and keep the
 * model in mModel for getModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.LoyaltyTileVM;

public abstract class TileLoyaltyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLoyaltyTileActionPrimary;

  @NonNull
  public final Button btnLoyaltyTileActionSecondary;

  @NonNull
  public final ImageView tvLoyaltyTileBottomBackground;

  @NonNull
  public final MaterialTextView tvLoyaltyTileSubtitle;

  @NonNull
  public final MaterialTextView tvLoyaltyTileTitle;

  @NonNull
  public final ImageView tvLoyaltyTileTopBackground;

  /**
   * Null until setModel is called on the concrete binding; getModel returns it unchanged.
   */
  @Bindable
  protected LoyaltyTileVM mModel;

  /**
   * The view arguments arrive in this order from the subclass and are stored as given; none are
   * checked for null here.
   */
  protected TileLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoyaltyTileActionPrimary, Button btnLoyaltyTileActionSecondary,
      ImageView tvLoyaltyTileBottomBackground, MaterialTextView tvLoyaltyTileSubtitle,
      MaterialTextView tvLoyaltyTileTitle, ImageView tvLoyaltyTileTopBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoyaltyTileActionPrimary = btnLoyaltyTileActionPrimary;
    this.btnLoyaltyTileActionSecondary = btnLoyaltyTileActionSecondary;
    this.tvLoyaltyTileBottomBackground = tvLoyaltyTileBottomBackground;
    this.tvLoyaltyTileSubtitle = tvLoyaltyTileSubtitle;
    this.tvLoyaltyTileTitle = tvLoyaltyTileTitle;
    this.tvLoyaltyTileTopBackground = tvLoyaltyTileTopBackground;
  }

  public abstract void setModel(@Nullable LoyaltyTileVM Model);

  @Nullable
  public LoyaltyTileVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static TileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileLoyaltyBinding>inflateInternal(inflater, R.layout.tile_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static TileLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so no layout parameters from a container are applied to the inflated
   * root.
   */
  @NonNull
  @Deprecated
  public static TileLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TileLoyaltyBinding>inflateInternal(inflater, R.layout.tile_loyalty, null, false, component);
  }

  public static TileLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tile_loyalty, since bind looks up the binding for
   * that layout id.
   */
  @Deprecated
  public static TileLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TileLoyaltyBinding)bind(component, view, R.layout.tile_loyalty);
  }
}
