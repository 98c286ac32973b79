/*
 * Declares the abstract binding for layout item_simple_menu, which holds only a MenuItemVM model
 * and exposes no view fields. Subclasses implement setModel and the binding itself. The static
 * inflate and bind methods pass the layout id to inflateInternal or bind, and the overloads
 * without a component fill in DataBindingUtil's default component.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM;

public abstract class ItemSimpleMenuBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Subclasses assign this in setModel, and getModel returns it directly, so it is null until a
   * model has been set.
   */
  @Bindable
  protected MenuItemVM mModel;

  /**
   * Only the binding component, the root view and the count of observable fields are passed up,
   * because no child views are exposed.
   */
  protected ItemSimpleMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MenuItemVM model);

  @Nullable
  public MenuItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate gets the default component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view is attached to the given parent only when attachToRoot is true; otherwise the
    // parent is used for layout parameters only.
    return ViewDataBinding.<ItemSimpleMenuBinding>inflateInternal(inflater, R.layout.item_simple_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view is left detached, and the caller adds it to the
    // hierarchy.
    return ViewDataBinding.<ItemSimpleMenuBinding>inflateInternal(inflater, R.layout.item_simple_menu, null, false, component);
  }

  public static ItemSimpleMenuBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from item_simple_menu.
    return (ItemSimpleMenuBinding)bind(component, view, R.layout.item_simple_menu);
  }
}
