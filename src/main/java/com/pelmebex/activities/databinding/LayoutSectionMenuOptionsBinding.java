/*
 * Connects the menu-options section layout to a NavigationTreeViewModel. The static inflate and
 * bind methods find the layout resource and return a binding. The concrete subclass stores the
 * model and fills the navigation RecyclerView, which is the only view exposed here.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel;

public abstract class LayoutSectionMenuOptionsBinding extends ViewDataBinding {
  /**
   * Holds the current model. The subclass's setModel writes it and getModel returns it; it is null
   * until a model is assigned.
   */
  @Bindable
  protected NavigationTreeViewModel mModel;

  public final RecyclerView navigationRecycler;

  /**
   * The subclass calls this with the recycler it mapped from the inflated layout.
   */
  protected LayoutSectionMenuOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView navigationRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRecycler = navigationRecycler;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the recycler is rebound.
   */
  public abstract void setModel(NavigationTreeViewModel model);

  public NavigationTreeViewModel getModel() {
    return mModel;
  }

  public static LayoutSectionMenuOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionMenuOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and attaches the binding, passing the component through.
    return ViewDataBinding.<LayoutSectionMenuOptionsBinding>inflateInternal(inflater, R.layout.layout_section_menu_options, root, attachToRoot, component);
  }

  public static LayoutSectionMenuOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionMenuOptionsBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutSectionMenuOptionsBinding>inflateInternal(inflater, R.layout.layout_section_menu_options, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutSectionMenuOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSectionMenuOptionsBinding bind(View view, Object component) {
    return (LayoutSectionMenuOptionsBinding)bind(component, view, R.layout.layout_section_menu_options);
  }
}
