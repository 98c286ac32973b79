/*
 * Holds the views of the order-garment row layout and the row model they display, and creates
 * bindings either by inflating that layout or by wrapping a view already inflated from it. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_order_garment,
 * using DataBindingUtil's default component unless a component is passed in. The class is
 * abstract: a subclass implements setModel and writes the shared mModel field, which getModel
 * reads back.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarmentItemVM;

/**
 * Every view field is final and assigned once in the constructor, so a binding always refers to
 * the same view objects for its whole life.
 */
@SuppressWarnings("unchecked")
public abstract class ItemOrderGarmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierPriceTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineItemOrderGarment;

  @NonNull
  public final ImageView imageviewItemOrderGarmentColor;

  @NonNull
  public final ImageView imageviewItemOrderGarmentImage;

  @NonNull
  public final ProgressBar itemOrderGarmentProgressBar;

  /**
   * Placeholder container; the concrete binding passes it, together with the progress bar, to the
   * image loader used for the garment photo.
   */
  @NonNull
  public final ConstraintLayout layoutItemOrderGarmentImageNotAvailable;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentActualPrice;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentActualReducedPrice;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentAlert;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentLabel;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentName;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentPastPrice;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentReference;

  @NonNull
  public final MaterialTextView textviewItemOrderGarmentSize;

  @Bindable
  protected OrderGarmentItemVM mModel;

  /**
   * Takes views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the binding tracks; the concrete subclass passes 0.
   */
  protected ItemOrderGarmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPriceTop, Guideline guidelineEnd, Guideline guidelineItemOrderGarment,
      ImageView imageviewItemOrderGarmentColor, ImageView imageviewItemOrderGarmentImage,
      ProgressBar itemOrderGarmentProgressBar,
      ConstraintLayout layoutItemOrderGarmentImageNotAvailable,
      MaterialTextView textviewItemOrderGarmentActualPrice,
      MaterialTextView textviewItemOrderGarmentActualReducedPrice,
      MaterialTextView textviewItemOrderGarmentAlert, MaterialTextView textviewItemOrderGarmentLabel,
      MaterialTextView textviewItemOrderGarmentName, MaterialTextView textviewItemOrderGarmentPastPrice,
      MaterialTextView textviewItemOrderGarmentReference,
      MaterialTextView textviewItemOrderGarmentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPriceTop = barrierPriceTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineItemOrderGarment = guidelineItemOrderGarment;
    this.imageviewItemOrderGarmentColor = imageviewItemOrderGarmentColor;
    this.imageviewItemOrderGarmentImage = imageviewItemOrderGarmentImage;
    this.itemOrderGarmentProgressBar = itemOrderGarmentProgressBar;
    this.layoutItemOrderGarmentImageNotAvailable = layoutItemOrderGarmentImageNotAvailable;
    this.textviewItemOrderGarmentActualPrice = textviewItemOrderGarmentActualPrice;
    this.textviewItemOrderGarmentActualReducedPrice = textviewItemOrderGarmentActualReducedPrice;
    this.textviewItemOrderGarmentAlert = textviewItemOrderGarmentAlert;
    this.textviewItemOrderGarmentLabel = textviewItemOrderGarmentLabel;
    this.textviewItemOrderGarmentName = textviewItemOrderGarmentName;
    this.textviewItemOrderGarmentPastPrice = textviewItemOrderGarmentPastPrice;
    this.textviewItemOrderGarmentReference = textviewItemOrderGarmentReference;
    this.textviewItemOrderGarmentSize = textviewItemOrderGarmentSize;
  }

  /**
   * Implementations store the model and schedule a rebind; with null, the views are filled with
   * default values on the next pass.
   */
  public abstract void setModel(@Nullable OrderGarmentItemVM model);

  /**
   * Returns null until setModel has been called.
   */
  @Nullable
  public OrderGarmentItemVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only provides layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ItemOrderGarmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemOrderGarmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGarmentBinding>inflateInternal(inflater, R.layout.item_order_garment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ItemOrderGarmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGarmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGarmentBinding>inflateInternal(inflater, R.layout.item_order_garment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_order_garment, using the default component.
   */
  public static ItemOrderGarmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGarmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view really comes from this layout.
    return (ItemOrderGarmentBinding)bind(component, view, R.layout.item_order_garment);
  }
}
