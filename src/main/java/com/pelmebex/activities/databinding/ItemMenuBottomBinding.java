/*
 * Gives typed access to the views of layout item_menu_bottom (a check icon, shop name and subname
 * texts, and a separator) and holds a MenuBottomSheetShopItemVM model. The static inflate and bind
 * methods build an instance through the base class with the default or an explicit binding
 * component. A concrete subclass supplies setModel and keeps the views in step with the model.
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
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM;

public abstract class ItemMenuBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MaterialTextView tvNameShop;

  @NonNull
  public final MaterialTextView tvSubnameShop;

  /**
   * A plain View that the Impl locates by its layout id rather than through a binding expression.
   */
  @NonNull
  public final View viewMoreOptionsSeparator;

  @Bindable
  protected MenuBottomSheetShopItemVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * arrive in the order mapBindings indexed them, from 1 to 4.
   */
  protected ItemMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, MaterialTextView tvNameShop, MaterialTextView tvSubnameShop, View viewMoreOptionsSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvNameShop = tvNameShop;
    this.tvSubnameShop = tvSubnameShop;
    this.viewMoreOptionsSeparator = viewMoreOptionsSeparator;
  }

  public abstract void setModel(@Nullable MenuBottomSheetShopItemVM model);

  @Nullable
  public MenuBottomSheetShopItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBottomBinding>inflateInternal(inflater, R.layout.item_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // hierarchy.
    return ViewDataBinding.<ItemMenuBottomBinding>inflateInternal(inflater, R.layout.item_menu_bottom, null, false, component);
  }

  @NonNull
  public static ItemMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_menu_bottom layout, and the resolved binding
    // is cast to this type.
    return (ItemMenuBottomBinding)bind(component, view, R.layout.item_menu_bottom);
  }
}
