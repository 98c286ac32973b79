/*
 * Declares the view handles and model slot for the purchase notifications layout, and offers
 * static factories that inflate R.layout.layout_purchase_notifications or bind an already inflated
 * view of it. Subclasses supply setModel, which stores into mModel and schedules the rebind;
 * getModel returns whatever was stored, or null before that. The factories without a component
 * argument use DataBindingUtil.getDefaultComponent(), which must be set up whenever the concrete
 * binding requires one, as LayoutPurchaseNotificationsBindingImpl does for StringsBinding.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.PurchaseNotificationsVM;

public abstract class LayoutPurchaseNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerNotificationsBottom;

  @NonNull
  public final ConstraintLayout layoutNotifications;

  @NonNull
  public final SwitchMaterial switchEnableNotifications;

  @NonNull
  public final MaterialTextView tvSubtitleNotifications;

  @NonNull
  public final MaterialTextView tvTitleNotifications;

  @Bindable
  protected PurchaseNotificationsVM mModel;

  protected LayoutPurchaseNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerNotificationsBottom,
      ConstraintLayout layoutNotifications, SwitchMaterial switchEnableNotifications,
      MaterialTextView tvSubtitleNotifications, MaterialTextView tvTitleNotifications) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerNotificationsBottom = dividerNotificationsBottom;
    this.layoutNotifications = layoutNotifications;
    this.switchEnableNotifications = switchEnableNotifications;
    this.tvSubtitleNotifications = tvSubtitleNotifications;
    this.tvTitleNotifications = tvTitleNotifications;
  }

  public abstract void setModel(@Nullable PurchaseNotificationsVM model);

  @Nullable
  public PurchaseNotificationsVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutPurchaseNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPurchaseNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPurchaseNotificationsBinding>inflateInternal(inflater, R.layout.layout_purchase_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPurchaseNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPurchaseNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<LayoutPurchaseNotificationsBinding>inflateInternal(inflater, R.layout.layout_purchase_notifications, null, false, component);
  }

  public static LayoutPurchaseNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPurchaseNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a layout_purchase_notifications hierarchy; the library's
    // result is cast to this type.
    return (LayoutPurchaseNotificationsBinding)bind(component, view, R.layout.layout_purchase_notifications);
  }
}
