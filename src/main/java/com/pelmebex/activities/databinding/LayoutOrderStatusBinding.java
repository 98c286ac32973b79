/*
 * Declares the typed view references and the model slot for the layout_order_status layout, with
 * static entry points that inflate or bind that layout and return the binding. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which does the work. setModel is left to the concrete subclass.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusVM;

/**
 * Holds nine views of the layout, all annotated non-null and assigned once in the constructor.
 */
public abstract class LayoutOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final View headerMultiorderDividerTop;

  @NonNull
  public final ConstraintLayout layoutHeaderMultiorder;

  @NonNull
  public final RecyclerView recyclerviewOrderStatusProgressBar;

  @NonNull
  public final MaterialTextView textviewOrderStatusMessage;

  @NonNull
  public final MaterialTextView textviewOrderStatusNumber;

  @NonNull
  public final MaterialTextView textviewOrderStatusTrackingNumber;

  @NonNull
  public final MaterialTextView tvMultiorderMessage;

  @NonNull
  public final MaterialTextView tvNumOfTitleOrder;

  @NonNull
  public final View viewOrderStatusDivider;

  /**
   * Returned as it is by getModel; it stays null until something assigns it.
   */
  @Bindable
  protected OrderStatusVM mModel;

  /**
   * _localFieldCount goes to the base class and sizes its table of observable registrations for
   * the subclass.
   */
  protected LayoutOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerMultiorderDividerTop, ConstraintLayout layoutHeaderMultiorder,
      RecyclerView recyclerviewOrderStatusProgressBar, MaterialTextView textviewOrderStatusMessage,
      MaterialTextView textviewOrderStatusNumber,
      MaterialTextView textviewOrderStatusTrackingNumber, MaterialTextView tvMultiorderMessage,
      MaterialTextView tvNumOfTitleOrder, View viewOrderStatusDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMultiorderDividerTop = headerMultiorderDividerTop;
    this.layoutHeaderMultiorder = layoutHeaderMultiorder;
    this.recyclerviewOrderStatusProgressBar = recyclerviewOrderStatusProgressBar;
    this.textviewOrderStatusMessage = textviewOrderStatusMessage;
    this.textviewOrderStatusNumber = textviewOrderStatusNumber;
    this.textviewOrderStatusTrackingNumber = textviewOrderStatusTrackingNumber;
    this.tvMultiorderMessage = tvMultiorderMessage;
    this.tvNumOfTitleOrder = tvNumOfTitleOrder;
    this.viewOrderStatusDivider = viewOrderStatusDivider;
  }

  public abstract void setModel(@Nullable OrderStatusVM model);

  @Nullable
  public OrderStatusVM getModel() {
    return mModel;
  }

  /**
   * Inflates layout_order_status with the default binding component; root and attachToRoot are
   * passed through unchanged.
   */
  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_order_status and returns it typed through the
    // generic argument, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<LayoutOrderStatusBinding>inflateInternal(inflater, R.layout.layout_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to no view
    // group.
    return ViewDataBinding.<LayoutOrderStatusBinding>inflateInternal(inflater, R.layout.layout_order_status, null, false, component);
  }

  public static LayoutOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for a view inflated from
    // layout_order_status.
    return (LayoutOrderStatusBinding)bind(component, view, R.layout.layout_order_status);
  }
}
