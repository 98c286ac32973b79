/*
 * Holds the dot image and the status text of the order-status row layout, plus the
 * OrderStatusItemVM they display. The static factories inflate R.layout.item_order_status or wrap
 * a view already inflated from it, using DataBindingUtil's default component unless one is
 * supplied. A subclass implements setModel and writes mModel, which getModel reads.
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderStatusItemVM;

@SuppressWarnings("unchecked")
public abstract class ItemOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemStatusDot;

  @NonNull
  public final MaterialTextView textviewItemStatusStatus;

  /**
   * Status model last passed to setModel. It is null until then.
   */
  @Bindable
  protected OrderStatusItemVM mModel;

  /**
   * Both view references are final and fixed for the binding's life.
   */
  protected ItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemStatusDot, MaterialTextView textviewItemStatusStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemStatusDot = ivItemStatusDot;
    this.textviewItemStatusStatus = textviewItemStatusStatus;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable OrderStatusItemVM model);

  @Nullable
  public OrderStatusItemVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters until it is added.
   */
  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderStatusBinding>inflateInternal(inflater, R.layout.item_order_status, null, false, component);
  }

  public static ItemOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_order_status.
    return (ItemOrderStatusBinding)bind(component, view, R.layout.item_order_status);
  }
}
