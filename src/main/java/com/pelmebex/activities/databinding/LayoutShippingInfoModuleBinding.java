/*
 * Holds the views of the shipping-info module layout together with two bound variables: a
 * ShippingDataModuleVM and a click callback. The static inflate and bind methods find the layout
 * resource and return a binding. The abstract setters belong to a concrete subclass, which also
 * pushes the values into the views. The getters only return the fields as last set.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.viewmodels.ShippingDataModuleVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class LayoutShippingInfoModuleBinding extends ViewDataBinding {
  /**
   * A callback with no arguments, typed as a Kotlin Function0 returning Unit; it is null until
   * set.
   */
  @Bindable
  protected Function0<Unit> mClickHandler;

  /**
   * Holds the model for the module; it is null until set.
   */
  @Bindable
  protected ShippingDataModuleVM mModel;

  /**
   * Layout helper views are exposed alongside the content views.
   */
  public final Barrier barrierTitle;

  public final Guideline guidelineStartContent;

  public final AppCompatImageView icShippingTitle;

  public final MaterialTextView tvShippingInfoDescription;

  public final MaterialTextView tvShippingInfoMoreInfoLink;

  public final MaterialTextView tvShippingInfoTitle;

  public final MaterialTextView tvShippingInfoTitleSuffix;

  /**
   * Receives every view already mapped from the inflated hierarchy and stores it; none is checked
   * for null here.
   */
  protected LayoutShippingInfoModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, Guideline guidelineStartContent,
      AppCompatImageView icShippingTitle, MaterialTextView tvShippingInfoDescription,
      MaterialTextView tvShippingInfoMoreInfoLink, MaterialTextView tvShippingInfoTitle,
      MaterialTextView tvShippingInfoTitleSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.guidelineStartContent = guidelineStartContent;
    this.icShippingTitle = icShippingTitle;
    this.tvShippingInfoDescription = tvShippingInfoDescription;
    this.tvShippingInfoMoreInfoLink = tvShippingInfoMoreInfoLink;
    this.tvShippingInfoTitle = tvShippingInfoTitle;
    this.tvShippingInfoTitleSuffix = tvShippingInfoTitleSuffix;
  }

  /**
   * Declared here and implemented by the subclass, which owns the view updates.
   */
  public abstract void setClickHandler(Function0<Unit> ClickHandler);

  public Function0<Unit> getClickHandler() {
    return mClickHandler;
  }

  /**
   * Like setClickHandler, this is left to the subclass, so getModel reflects only what that setter
   * stored.
   */
  public abstract void setModel(ShippingDataModuleVM model);

  public ShippingDataModuleVM getModel() {
    return mModel;
  }

  public static LayoutShippingInfoModuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingInfoModuleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates layout_shipping_info_module and returns it as this binding type.
    return ViewDataBinding.<LayoutShippingInfoModuleBinding>inflateInternal(inflater, R.layout.layout_shipping_info_module, root, attachToRoot, component);
  }

  public static LayoutShippingInfoModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingInfoModuleBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, LayoutInflater applies no parent layout params, and the caller attaches the
    // root.
    return ViewDataBinding.<LayoutShippingInfoModuleBinding>inflateInternal(inflater, R.layout.layout_shipping_info_module, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutShippingInfoModuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingInfoModuleBinding bind(View view, Object component) {
    // The cast expects the view to have been inflated from this layout.
    return (LayoutShippingInfoModuleBinding)bind(component, view, R.layout.layout_shipping_info_module);
  }
}
