/*
 * Declares the typed binding for the item_group_menu_expandable layout: it exposes the
 * expand-indicator ImageView and a nullable ExpandableLabeledMenuVM model, and offers inflate and
 * bind factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins. Those twins inflate or bind the layout and cast the result to this type,
 * while the model is set only through the abstract setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.ExpandableLabeledMenuVM;

public abstract class ItemGroupMenuExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandedIcon;

  /**
   * Held here so getModel can return it; the subclass's setModel writes it, and the click callback
   * reads it when a click arrives.
   */
  @Bindable
  protected ExpandableLabeledMenuVM mModel;

  protected ItemGroupMenuExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpandedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandedIcon = ivExpandedIcon;
  }

  public abstract void setModel(@Nullable ExpandableLabeledMenuVM model);

  @Nullable
  public ExpandableLabeledMenuVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupMenuExpandableBinding>inflateInternal(inflater, R.layout.item_group_menu_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupMenuExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemGroupMenuExpandableBinding>inflateInternal(inflater, R.layout.item_group_menu_expandable, null, false, component);
  }

  public static ItemGroupMenuExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupMenuExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_group_menu_expandable layout for the cast to hold.
    return (ItemGroupMenuExpandableBinding)bind(component, view, R.layout.item_group_menu_expandable);
  }
}
