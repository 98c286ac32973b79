/*
 * Declares the data-binding type for the search navigation tree layout. It exposes the outer
 * scroll view and a bindable view state, and leaves setState to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with layout_search_navigation_tree. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState;

public abstract class SearchNavigation extends ViewDataBinding {
  /**
   * Outermost scroll view of the layout, supplied by the subclass constructor from the mapped
   * views.
   */
  @NonNull
  public final NestedScrollView tabsearchContent;

  /**
   * Written by the subclass setState and returned unchanged by getState; it may be null.
   */
  @Bindable
  protected DynamicDiscoveryViewState mState;

  protected SearchNavigation(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView tabsearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsearchContent = tabsearchContent;
  }

  /**
   * Implementations must store the state in mState and schedule a rebind so the views pick it up.
   */
  public abstract void setState(@Nullable DynamicDiscoveryViewState state);

  @Nullable
  public DynamicDiscoveryViewState getState() {
    return mState;
  }

  @NonNull
  public static SearchNavigation inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow the usual LayoutInflater rules for parent layout params and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNavigation inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchNavigation>inflateInternal(inflater, R.layout.layout_search_navigation_tree, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNavigation inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNavigation inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<SearchNavigation>inflateInternal(inflater, R.layout.layout_search_navigation_tree, null, false, component);
  }

  @NonNull
  public static SearchNavigation bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNavigation bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast assumes
    // that binding is of this type.
    return (SearchNavigation)bind(component, view, R.layout.layout_search_navigation_tree);
  }
}
