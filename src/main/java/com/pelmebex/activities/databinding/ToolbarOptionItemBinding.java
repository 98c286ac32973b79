/*
 * Declares the data-binding class for the toolbar_option_item layout. It holds one bindable
 * ToolbarTextVM model and offers static inflate and bind factories, each ending in the
 * ViewDataBinding inflateInternal or bind helper with that layout's id. Callers get an instance
 * from a factory and then call setModel, and the concrete subclass decides how the model reaches
 * the views.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.presentation.toolbar.options.ToolbarTextVM;

public abstract class ToolbarOptionItemBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarTextVM mModel;

  protected ToolbarOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete subclass can store the model, mark it dirty and schedule a rebind in
   * one call; getModel only reads the stored field.
   */
  public abstract void setModel(ToolbarTextVM Model);

  public ToolbarTextVM getModel() {
    return mModel;
  }

  public static ToolbarOptionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so the app-wide
    // component is the one the layout's bindings use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOptionItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ToolbarOptionItemBinding>inflateInternal(inflater, R.layout.toolbar_option_item, root, attachToRoot, component);
  }

  public static ToolbarOptionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOptionItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<ToolbarOptionItemBinding>inflateInternal(inflater, R.layout.toolbar_option_item, null, false, component);
  }

  public static ToolbarOptionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOptionItemBinding bind(View view, Object component) {
    // The view is expected to be the root of a toolbar_option_item inflation, since this layout id
    // is what the binding is resolved against.
    return (ToolbarOptionItemBinding)bind(component, view, R.layout.toolbar_option_item);
  }
}
