/*
 * Declares the data-binding type for the item_favourites_count layout, with a
 * FavouritesCountItemVMImpl as its bindable model. All static inflate and bind overloads resolve
 * through ViewDataBinding with that layout id, and so return whichever concrete subclass is
 * registered for the layout in the current configuration. Overloads without a component argument
 * use DataBindingUtil's default component. setModel is left to subclasses, and getModel returns
 * the value they stored.
 */
package com.pelmebex.activities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.favourites.presentation.FavouritesCountItemVMImpl;

public abstract class FavouritesHeaderBinding extends ViewDataBinding {
  @Bindable
  protected FavouritesCountItemVMImpl mModel;

  protected FavouritesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides which dirty bits a new model sets and when the view is refreshed.
   */
  public abstract void setModel(@Nullable FavouritesCountItemVMImpl model);

  @Nullable
  public FavouritesCountItemVMImpl getModel() {
    return mModel;
  }

  @NonNull
  public static FavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so attaching and parent layout parameters follow
    // LayoutInflater rules.
    return ViewDataBinding.<FavouritesHeaderBinding>inflateInternal(inflater, R.layout.item_favourites_count, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached and parent layout
    // parameters are not applied.
    return ViewDataBinding.<FavouritesHeaderBinding>inflateInternal(inflater, R.layout.item_favourites_count, null, false, component);
  }

  @NonNull
  public static FavouritesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should have been inflated from
    // item_favourites_count.
    return (FavouritesHeaderBinding)bind(component, view, R.layout.item_favourites_count);
  }
}
