/*
 * Declares the binding type for the tile_big_promo layout. It exposes the compose sub-label view,
 * the info button and the label text as final fields, and keeps the bound BigPromoTileVM in
 * mModel. Every static inflate and bind variant ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.tile_big_promo. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used. The subclass TileBigPromoBindingImpl supplies setModel and the wiring of views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.BigPromoTileVM;

public abstract class TileBigPromoBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeViewSublabelBigPromo;

  @NonNull
  public final AppCompatImageButton imageButtonInfoSimpleMenu;

  @NonNull
  public final MaterialTextView textViewLabelBigPromo;

  @Bindable
  protected BigPromoTileVM mModel;

  /**
   * _localFieldCount is the number of observable slots the binding watches;
   * TileBigPromoBindingImpl passes 0.
   */
  protected TileBigPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewSublabelBigPromo, AppCompatImageButton imageButtonInfoSimpleMenu,
      MaterialTextView textViewLabelBigPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeViewSublabelBigPromo = composeViewSublabelBigPromo;
    this.imageButtonInfoSimpleMenu = imageButtonInfoSimpleMenu;
    this.textViewLabelBigPromo = textViewLabelBigPromo;
  }

  public abstract void setModel(@Nullable BigPromoTileVM model);

  @Nullable
  public BigPromoTileVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileBigPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBigPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TileBigPromoBinding>inflateInternal(inflater, R.layout.tile_big_promo, root, attachToRoot, component);
  }

  @NonNull
  public static TileBigPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileBigPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<TileBigPromoBinding>inflateInternal(inflater, R.layout.tile_big_promo, null, false, component);
  }

  public static TileBigPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TileBigPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the tile_big_promo layout, because the result is cast to this type.
    return (TileBigPromoBinding)bind(component, view, R.layout.tile_big_promo);
  }
}
