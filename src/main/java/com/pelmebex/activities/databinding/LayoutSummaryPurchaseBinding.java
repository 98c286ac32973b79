/*
 * Declares the abstract binding for the purchase summary layout. It holds the five views of that
 * layout and a bindable SummaryPurchasesVM, and offers static factories that inflate or bind
 * R.layout.layout_summary_purchase through the data binding library. A concrete subclass supplies
 * setModel and the logic that pushes model values into the views. Callers get an instance from
 * inflate or bind, then set the model so the views render.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.SummaryPurchasesVM;

public abstract class LayoutSummaryPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvPurchaseDetailListPrice;

  @NonNull
  public final ComposeView cvPurchaseDetailTotalPrice;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final MaterialTextView tvPurchaseDetailSummaryTitle;

  @NonNull
  public final ConstraintLayout viewBox;

  /**
   * Backing field for the model variable. The subclass's setModel writes it and getModel returns
   * it, so it stays null until a model is set.
   */
  @Bindable
  protected SummaryPurchasesVM mModel;

  /**
   * Receives views already located in the inflated hierarchy and keeps them as final fields.
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected LayoutSummaryPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvPurchaseDetailListPrice,
      ComposeView cvPurchaseDetailTotalPrice, ConstraintLayout layoutTotal,
      MaterialTextView tvPurchaseDetailSummaryTitle, ConstraintLayout viewBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPurchaseDetailListPrice = cvPurchaseDetailListPrice;
    this.cvPurchaseDetailTotalPrice = cvPurchaseDetailTotalPrice;
    this.layoutTotal = layoutTotal;
    this.tvPurchaseDetailSummaryTitle = tvPurchaseDetailSummaryTitle;
    this.viewBox = viewBox;
  }

  public abstract void setModel(@Nullable SummaryPurchasesVM model);

  @Nullable
  public SummaryPurchasesVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSummaryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using the given parent and attach flag and returns the
    // binding instance created for that layout.
    return ViewDataBinding.<LayoutSummaryPurchaseBinding>inflateInternal(inflater, R.layout.layout_summary_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSummaryPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached hierarchy, so the root's layout
    // params are not built from any parent.
    return ViewDataBinding.<LayoutSummaryPurchaseBinding>inflateInternal(inflater, R.layout.layout_summary_purchase, null, false, component);
  }

  @NonNull
  public static LayoutSummaryPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout ID, hence the cast to this
    // type.
    return (LayoutSummaryPurchaseBinding)bind(component, view, R.layout.layout_summary_purchase);
  }
}
