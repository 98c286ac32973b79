/*
 * Exposes the last-purchase tile's close icon, icon, subtitle and title views as final fields and
 * holds a LastPurchaseTileVM for binding. The static inflate methods create the view tree from
 * R.layout.tile_last_purchase, and bind wraps a view already inflated from that layout. Each
 * overload without a component delegates with DataBindingUtil's default component. setModel is
 * left abstract, so a concrete subclass decides how the model reaches the views.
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
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM;

/**
 * The constructor only stores the four views handed to it; locating them in the layout falls to
 * the subclass.
 */
public abstract class TileLastPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewTileLastPurchaseCloseIcon;

  @NonNull
  public final ImageView imageviewTileLastPurchaseIcon;

  @NonNull
  public final MaterialTextView textviewTileLastPurchaseSubtitle;

  @NonNull
  public final MaterialTextView textviewTileLastPurchaseTitle;

  @Bindable
  protected LastPurchaseTileVM mModel;

  protected TileLastPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewTileLastPurchaseCloseIcon, ImageView imageviewTileLastPurchaseIcon,
      MaterialTextView textviewTileLastPurchaseSubtitle,
      MaterialTextView textviewTileLastPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewTileLastPurchaseCloseIcon = imageviewTileLastPurchaseCloseIcon;
    this.imageviewTileLastPurchaseIcon = imageviewTileLastPurchaseIcon;
    this.textviewTileLastPurchaseSubtitle = textviewTileLastPurchaseSubtitle;
    this.textviewTileLastPurchaseTitle = textviewTileLastPurchaseTitle;
  }

  public abstract void setModel(@Nullable LastPurchaseTileVM model);

  @Nullable
  public LastPurchaseTileVM getModel() {
    return mModel;
  }

  @NonNull
  public static TileLastPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both routes end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileLastPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TileLastPurchaseBinding>inflateInternal(inflater, R.layout.tile_last_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static TileLastPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileLastPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root to a parent.
    return ViewDataBinding.<TileLastPurchaseBinding>inflateInternal(inflater, R.layout.tile_last_purchase, null, false, component);
  }

  @NonNull
  public static TileLastPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TileLastPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding type returned for this layout id.
    return (TileLastPurchaseBinding)bind(component, view, R.layout.tile_last_purchase);
  }
}
