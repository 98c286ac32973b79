/*
 * Declares the typed binding for the item_fit_analytics layout: it exposes the root LinearLayout
 * and a nullable BottomSheetSelectorVM model, and offers inflate and bind factories. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin inflates or binds the layout and returns the concrete binding cast to this type,
 * while the model is changed only through the abstract setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM;

public abstract class ItemFitAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFitAnalytics;

  /**
   * Written only by the subclass's setModel; it stays null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  protected BottomSheetSelectorVM mModel;

  protected ItemFitAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFitAnalytics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFitAnalytics = layoutFitAnalytics;
  }

  public abstract void setModel(@Nullable BottomSheetSelectorVM model);

  @Nullable
  public BottomSheetSelectorVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFitAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFitAnalyticsBinding>inflateInternal(inflater, R.layout.item_fit_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFitAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFitAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemFitAnalyticsBinding>inflateInternal(inflater, R.layout.item_fit_analytics, null, false, component);
  }

  public static ItemFitAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFitAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_fit_analytics layout, because the cast assumes the
    // binding found for it is of this type.
    return (ItemFitAnalyticsBinding)bind(component, view, R.layout.item_fit_analytics);
  }
}
