/*
 * Declares the binding for the favourites login-module row. Its only bound state is a
 * FavouritesLoginVM held in mModel, and it exposes no view fields. Instances come from the inflate
 * and bind factories over the item_favourites_login_module layout. A concrete subclass implements
 * setModel to push the model into the layout.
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
import com.pelmebex.activities.favourites.presentation.FavouritesLoginVM;

public abstract class ItemFavouritesLoginModuleBinding extends ViewDataBinding {
  /**
   * Written by setModel in a subclass and returned unchanged by getModel. It is null until a model
   * is set.
   */
  @Bindable
  protected FavouritesLoginVM mModel;

  /**
   * Only forwards the count of tracked observables to the base class, since this layout exposes no
   * view fields.
   */
  protected ItemFavouritesLoginModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FavouritesLoginVM Model);

  @Nullable
  public FavouritesLoginVM getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false the caller
   * attaches the root.
   */
  @NonNull
  public static ItemFavouritesLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavouritesLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding library creates the concrete subclass that matches the inflated layout.
    return ViewDataBinding.<ItemFavouritesLoginModuleBinding>inflateInternal(inflater, R.layout.item_favourites_login_module, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the root is not attached.
   */
  @NonNull
  public static ItemFavouritesLoginModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavouritesLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavouritesLoginModuleBinding>inflateInternal(inflater, R.layout.item_favourites_login_module, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_favourites_login_module, using the default
   * component.
   */
  public static ItemFavouritesLoginModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouritesLoginModuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemFavouritesLoginModuleBinding)bind(component, view, R.layout.item_favourites_login_module);
  }
}
