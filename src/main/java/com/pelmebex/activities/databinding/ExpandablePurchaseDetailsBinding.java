/*
 * Exposes the expandable purchase details layout as a typed data-binding object: a bottom divider,
 * a content text view and a header held as a nested ExpandableItemBinding, plus an
 * ExpandablePurchaseVM model slot. Instances come from the inflate overloads, which build
 * R.layout.expandable_purchase_details, or from bind on a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. A concrete subclass implements setModel.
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExpandablePurchaseVM;

public abstract class ExpandablePurchaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerExpandableBottom;

  /**
   * The header is a binding object in its own right, so its views are reached through this field,
   * and it takes its own ExpandableVM through its own setModel.
   */
  @NonNull
  public final ExpandableItemBinding layoutExpandableHeader;

  @NonNull
  public final MaterialTextView tvExpandableContent;

  /**
   * Null until setModel assigns it; getModel returns it unchanged.
   */
  @Bindable
  protected ExpandablePurchaseVM mModel;

  protected ExpandablePurchaseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerExpandableBottom,
      ExpandableItemBinding layoutExpandableHeader, MaterialTextView tvExpandableContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerExpandableBottom = dividerExpandableBottom;
    this.layoutExpandableHeader = layoutExpandableHeader;
    this.tvExpandableContent = tvExpandableContent;
  }

  public abstract void setModel(@Nullable ExpandablePurchaseVM model);

  @Nullable
  public ExpandablePurchaseVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExpandablePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandablePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; a null root inflates with no parent.
    return ViewDataBinding.<ExpandablePurchaseDetailsBinding>inflateInternal(inflater, R.layout.expandable_purchase_details, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandablePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandablePurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ExpandablePurchaseDetailsBinding>inflateInternal(inflater, R.layout.expandable_purchase_details, null, false, component);
  }

  public static ExpandablePurchaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandablePurchaseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an expandable_purchase_details layout for this cast to match.
    return (ExpandablePurchaseDetailsBinding)bind(component, view, R.layout.expandable_purchase_details);
  }
}
