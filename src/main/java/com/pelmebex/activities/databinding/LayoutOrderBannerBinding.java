/*
 * Declares the binding type for the order-banner layout. It exposes the five views found in that
 * layout and two bindable variables, an isFooter flag and an OrderBannerVM, whose setters a
 * concrete subclass implements. The static inflate and bind methods build instances, falling back
 * to DataBindingUtil's default component when none is passed.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM;

@SuppressWarnings("unused")
public abstract class LayoutOrderBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewTileLastPurchaseCloseIcon;

  @NonNull
  public final ImageView imageviewTileLastPurchaseIcon;

  @NonNull
  public final ConstraintLayout slidingPurchaseBanner;

  @NonNull
  public final MaterialTextView textviewTileLastPurchaseSubtitle;

  @NonNull
  public final MaterialTextView textviewTileLastPurchaseTitle;

  /**
   * A boxed Boolean, so it may be null; getIsFooter returns it exactly as it was set.
   */
  @Bindable
  protected Boolean mIsFooter;

  @Bindable
  protected OrderBannerVM mModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the concrete
   * subclass tracks.
   */
  protected LayoutOrderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewTileLastPurchaseCloseIcon, ImageView imageviewTileLastPurchaseIcon,
      ConstraintLayout slidingPurchaseBanner, MaterialTextView textviewTileLastPurchaseSubtitle,
      MaterialTextView textviewTileLastPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewTileLastPurchaseCloseIcon = imageviewTileLastPurchaseCloseIcon;
    this.imageviewTileLastPurchaseIcon = imageviewTileLastPurchaseIcon;
    this.slidingPurchaseBanner = slidingPurchaseBanner;
    this.textviewTileLastPurchaseSubtitle = textviewTileLastPurchaseSubtitle;
    this.textviewTileLastPurchaseTitle = textviewTileLastPurchaseTitle;
  }

  public abstract void setIsFooter(@Nullable Boolean isFooter);

  @Nullable
  public Boolean getIsFooter() {
    return mIsFooter;
  }

  public abstract void setModel(@Nullable OrderBannerVM model);

  @Nullable
  public OrderBannerVM getModel() {
    return mModel;
  }

  public static LayoutOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the root and attachToRoot arguments behave as in a
    // normal layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_order_banner and returns the binding created for it.
    return ViewDataBinding.<LayoutOrderBannerBinding>inflateInternal(inflater, R.layout.layout_order_banner, root, attachToRoot, component);
  }

  public static LayoutOrderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<LayoutOrderBannerBinding>inflateInternal(inflater, R.layout.layout_order_banner, null, false, component);
  }

  public static LayoutOrderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutOrderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_order_banner; the result is cast to this type.
    return (LayoutOrderBannerBinding)bind(component, view, R.layout.layout_order_banner);
  }
}
