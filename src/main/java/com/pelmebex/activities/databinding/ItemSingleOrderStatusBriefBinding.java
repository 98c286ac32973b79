/*
 * Typed holder for the single-order status brief layout: alert-message and state text views plus a
 * bindable order summary model. Static inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to deprecated twins, which pass
 * item_single_order_status_brief to the data binding base class. The concrete subclass built there
 * fills the fields and implements setModel.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseSingleOrderSummaryVM;

public abstract class ItemSingleOrderStatusBriefBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView textviewItemMyPurchasesAlertMessage;

  @NonNull
  public final MaterialTextView textviewItemMyPurchasesState;

  /**
   * Written by the subclass's setModel; getModel returns it, null until a model is set.
   */
  @Bindable
  protected PurchaseSingleOrderSummaryVM mModel;

  /**
   * The two views arrive already located and cast by the subclass; _localFieldCount sizes the base
   * class's watched-field tracking.
   */
  protected ItemSingleOrderStatusBriefBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView textviewItemMyPurchasesAlertMessage,
      MaterialTextView textviewItemMyPurchasesState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewItemMyPurchasesAlertMessage = textviewItemMyPurchasesAlertMessage;
    this.textviewItemMyPurchasesState = textviewItemMyPurchasesState;
  }

  /**
   * Abstract: the subclass decides how the summary model reaches the two text views and when they
   * refresh.
   */
  public abstract void setModel(@Nullable PurchaseSingleOrderSummaryVM model);

  @Nullable
  public PurchaseSingleOrderSummaryVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSingleOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed as Object to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSingleOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSingleOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_single_order_status_brief, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSingleOrderStatusBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleOrderStatusBriefBinding>inflateInternal(inflater, R.layout.item_single_order_status_brief, null, false, component);
  }

  @NonNull
  public static ItemSingleOrderStatusBriefBinding bind(@NonNull View view) {
    // The view must come from item_single_order_status_brief, since the lookup below is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemSingleOrderStatusBriefBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class choosing the binding class from that layout id.
    return (ItemSingleOrderStatusBriefBinding)bind(component, view, R.layout.item_single_order_status_brief);
  }
}
