/*
 * Holds the ToolbarIconVM bound to a toolbar_option_icon_item view. It exposes no view fields, so
 * callers reach the views only through the root. The inflate overloads build the layout, and the
 * bind overloads wrap an existing one. Each returns the subclass that ViewDataBinding creates for
 * the layout, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.pelmebex.core.presentation.toolbar.options.ToolbarIconVM;

public abstract class ToolbarOptionIconItemBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setModel and is returned by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ToolbarIconVM mModel;

  protected ToolbarOptionIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, so only the subclass keeps references to the frame and the button.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ToolbarIconVM model);

  @Nullable
  public ToolbarIconVM getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarOptionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the new tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarOptionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarOptionIconItemBinding>inflateInternal(inflater, R.layout.toolbar_option_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarOptionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarOptionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned tree
    // to a parent.
    return ViewDataBinding.<ToolbarOptionIconItemBinding>inflateInternal(inflater, R.layout.toolbar_option_icon_item, null, false, component);
  }

  public static ToolbarOptionIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOptionIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from toolbar_option_icon_item for the cast to hold.
    return (ToolbarOptionIconItemBinding)bind(component, view, R.layout.toolbar_option_icon_item);
  }
}
