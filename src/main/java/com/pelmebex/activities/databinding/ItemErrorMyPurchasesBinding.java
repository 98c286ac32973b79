/*
 * Declares the binding type for the item_error_my_purchases layout. It exposes the recover button
 * and the message text view and holds one Bindable ErrorPlaceHolderVM, whose setter is abstract.
 * The static inflate and bind factories pass this layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.common.error.ErrorPlaceHolderVM;

public abstract class ItemErrorMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton recoverButton;

  @NonNull
  public final MaterialTextView tvRecoverMessage;

  /**
   * Written by a subclass's setModel; getModel returns it as stored.
   */
  @Bindable
  protected ErrorPlaceHolderVM mModel;

  /**
   * Passes the component, root and observable slot count up before keeping the two views.
   */
  protected ItemErrorMyPurchasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton recoverButton, MaterialTextView tvRecoverMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recoverButton = recoverButton;
    this.tvRecoverMessage = tvRecoverMessage;
  }

  /**
   * An implementation is expected to store the model and request a rebind.
   */
  public abstract void setModel(@Nullable ErrorPlaceHolderVM model);

  @Nullable
  public ErrorPlaceHolderVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemErrorMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemErrorMyPurchasesBinding>inflateInternal(inflater, R.layout.item_error_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates this layout without a parent.
    return ViewDataBinding.<ItemErrorMyPurchasesBinding>inflateInternal(inflater, R.layout.item_error_my_purchases, null, false, component);
  }

  @NonNull
  public static ItemErrorMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this view and layout id.
    return (ItemErrorMyPurchasesBinding)bind(component, view, R.layout.item_error_my_purchases);
  }
}
