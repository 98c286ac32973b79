/*
 * Declares the binding type for the tab navigation layout, with a ShopSelectionViewState as its
 * model. Every inflate and bind factory ends in the data binding library's inflateInternal or bind
 * for R.layout.tablayout_navigation, and a concrete subclass provides setModel.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.ShopSelectionViewState;

public abstract class TablayoutNavigationBinding extends ViewDataBinding {
  @Bindable
  protected ShopSelectionViewState mModel;

  protected TablayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ShopSelectionViewState Model);

  @Nullable
  public ShopSelectionViewState getModel() {
    return mModel;
  }

  @NonNull
  public static TablayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads that take no component pass the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tablayout_navigation, null, false, bindingComponent);
  }

  @NonNull
  public static TablayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing root and attachToRoot on to the library lets the parent supply layout params and, if
    // asked, take the root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tablayout_navigation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TablayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablayoutNavigationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of creating one, and casts whatever binding
    // the library returns for this layout id.
    return (TablayoutNavigationBinding)bind(bindingComponent, view, R.layout.tablayout_navigation);
  }
}
