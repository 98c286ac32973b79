/*
 * Declares the abstract binding for layout item_shop_menu_expandable: three view fields for an
 * expand icon, a subtitle and a title, plus a SubBrandMenuItemVM model. Subclasses implement
 * setModel and the binding logic. The static inflate and bind methods all resolve to
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.SubBrandMenuItemVM;

public abstract class ItemShopMenuExpandableBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivExpandedIcon;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Subclasses write the model here in setModel; getModel returns it as is and may return null.
   */
  @Bindable
  protected SubBrandMenuItemVM mModel;

  /**
   * The caller supplies the views already located in the inflated layout, together with the number
   * of observable fields the subclass tracks.
   */
  protected ItemShopMenuExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpandedIcon, MaterialTextView tvSubtitle,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandedIcon = ivExpandedIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SubBrandMenuItemVM model);

  @Nullable
  public SubBrandMenuItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShopMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ItemShopMenuExpandableBinding>inflateInternal(inflater, R.layout.item_shop_menu_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopMenuExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMenuExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add the root view to a
    // hierarchy themselves.
    return ViewDataBinding.<ItemShopMenuExpandableBinding>inflateInternal(inflater, R.layout.item_shop_menu_expandable, null, false, component);
  }

  public static ItemShopMenuExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopMenuExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view that has already been inflated from this layout. The cast assumes the
    // view came from item_shop_menu_expandable.
    return (ItemShopMenuExpandableBinding)bind(component, view, R.layout.item_shop_menu_expandable);
  }
}
