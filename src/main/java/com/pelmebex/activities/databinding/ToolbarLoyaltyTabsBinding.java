/*
 * Exposes the tab layout of the toolbar_loyalty_tabs layout and the LoyaltyLandingVM bound to it.
 * The inflate overloads build the tree from that layout, and the bind overloads wrap a view
 * already built from it. Each returns the subclass that ViewDataBinding creates for the layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * implements setModel.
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

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM;
import com.pelmebex.activities.widgets.MangoTabLayout;

public abstract class ToolbarLoyaltyTabsBinding extends ViewDataBinding {
  @NonNull
  public final MangoTabLayout myShoppingTabs;

  /**
   * Holds the last model given to setModel and is returned by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected LoyaltyLandingVM mModel;

  protected ToolbarLoyaltyTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MangoTabLayout myShoppingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myShoppingTabs = myShoppingTabs;
  }

  public abstract void setModel(@Nullable LoyaltyLandingVM model);

  @Nullable
  public LoyaltyLandingVM getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarLoyaltyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLoyaltyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLoyaltyTabsBinding>inflateInternal(inflater, R.layout.toolbar_loyalty_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLoyaltyTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLoyaltyTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned tree
    // to a parent.
    return ViewDataBinding.<ToolbarLoyaltyTabsBinding>inflateInternal(inflater, R.layout.toolbar_loyalty_tabs, null, false, component);
  }

  public static ToolbarLoyaltyTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLoyaltyTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from toolbar_loyalty_tabs, since the cast relies on bind returning that
    // layout's binding class.
    return (ToolbarLoyaltyTabsBinding)bind(component, view, R.layout.toolbar_loyalty_tabs);
  }
}
