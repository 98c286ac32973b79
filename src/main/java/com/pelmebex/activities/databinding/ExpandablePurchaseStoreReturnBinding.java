/*
 * Holds typed references to the views of the expandable_purchase_store_return layout, together
 * with the ExpandableStoreReturnsVM bound to them, and offers static factories that inflate that
 * layout or attach to an existing view. Each inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component. It then forwards to the overload that
 * takes one, which hands R.layout.expandable_purchase_store_return to ViewDataBinding. setModel is
 * left abstract, so the concrete subclass produced there stores the model and performs the view
 * updates.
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandableStoreReturnsVM;

public abstract class ExpandablePurchaseStoreReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPurchaseStoreReturnBarcodeImage;

  @NonNull
  public final ConstraintLayout layoutExpandableStoreReturnContent;

  /**
   * Binding of the included expandable_item header layout rather than a plain view; it carries its
   * own model and pending bindings.
   */
  @NonNull
  public final ExpandableItemBinding layoutPurchaseStoreReturnHeader;

  @NonNull
  public final MaterialTextView tvPurchaseStoreReturnBarcode;

  @NonNull
  public final MaterialTextView tvPurchaseStoreReturnMessage;

  /**
   * Holds the last model passed to setModel; getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected ExpandableStoreReturnsVM mModel;

  protected ExpandablePurchaseStoreReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPurchaseStoreReturnBarcodeImage,
      ConstraintLayout layoutExpandableStoreReturnContent,
      ExpandableItemBinding layoutPurchaseStoreReturnHeader,
      MaterialTextView tvPurchaseStoreReturnBarcode,
      MaterialTextView tvPurchaseStoreReturnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPurchaseStoreReturnBarcodeImage = ivPurchaseStoreReturnBarcodeImage;
    this.layoutExpandableStoreReturnContent = layoutExpandableStoreReturnContent;
    this.layoutPurchaseStoreReturnHeader = layoutPurchaseStoreReturnHeader;
    this.tvPurchaseStoreReturnBarcode = tvPurchaseStoreReturnBarcode;
    this.tvPurchaseStoreReturnMessage = tvPurchaseStoreReturnMessage;
  }

  /**
   * The views do not change during this call; implementations mark the model dirty and schedule a
   * rebind that applies it later.
   */
  public abstract void setModel(@Nullable ExpandableStoreReturnsVM model);

  @Nullable
  public ExpandableStoreReturnsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExpandablePurchaseStoreReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandablePurchaseStoreReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandablePurchaseStoreReturnBinding>inflateInternal(inflater, R.layout.expandable_purchase_store_return, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandablePurchaseStoreReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandablePurchaseStoreReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the inflated root gets no parent layout
    // params until the caller adds it to a container.
    return ViewDataBinding.<ExpandablePurchaseStoreReturnBinding>inflateInternal(inflater, R.layout.expandable_purchase_store_return, null, false, component);
  }

  public static ExpandablePurchaseStoreReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandablePurchaseStoreReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated expandable_purchase_store_return layout for the
    // cast to this binding type to hold.
    return (ExpandablePurchaseStoreReturnBinding)bind(component, view, R.layout.expandable_purchase_store_return);
  }
}
