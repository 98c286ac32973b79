/*
 * Abstract binding for a menu-option row. It exposes four views from the more_options_menu_item
 * layout and holds a bindable RegularOptionVM that subclasses apply in setModel. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads then inflate or bind using the layout id and cast the
 * result to this type.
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
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.RegularOptionVM;

public abstract class MoreOptionsMenuItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView badgeNumberText;

  @NonNull
  public final android.widget.ImageView iconMyAccountImageview;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView menuOptionText;

  @NonNull
  public final android.view.View viewItemDivider;

  /**
   * Written by the subclass's setModel and read back through getModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected RegularOptionVM mModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views are passed in
   * already cast from the mapped bindings array.
   */
  protected MoreOptionsMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView badgeNumberText,
      android.widget.ImageView iconMyAccountImageview,
      com.google.android.material.textview.MaterialTextView menuOptionText,
      android.view.View viewItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeNumberText = badgeNumberText;
    this.iconMyAccountImageview = iconMyAccountImageview;
    this.menuOptionText = menuOptionText;
    this.viewItemDivider = viewItemDivider;
  }

  @Nullable
  public RegularOptionVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RegularOptionVM model);

  @NonNull
  public static MoreOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root view has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false produces a detached view tree for this layout.
    return ViewDataBinding.<MoreOptionsMenuItemBinding>inflateInternal(inflater, R.layout.more_options_menu_item, null, false, bindingComponent);
  }

  @NonNull
  public static MoreOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreOptionsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MoreOptionsMenuItemBinding>inflateInternal(inflater, R.layout.more_options_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MoreOptionsMenuItemBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreOptionsMenuItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a more_options_menu_item layout for the lookup and the cast to
    // this type to succeed.
    return (MoreOptionsMenuItemBinding)bind(bindingComponent, view, R.layout.more_options_menu_item);
  }
}
