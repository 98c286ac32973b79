/*
 * Declares the typed holder for the exchanges-and-returns modal header item: a ComposeView from
 * the item_header_exchanges_returns_modal layout and a HeaderExchangesAndReturnsModalItemVM model,
 * with setModel left to a subclass. The static helpers without a component pass DataBindingUtil's
 * default component to the deprecated Object-typed overloads. Those overloads inflate or bind the
 * layout and cast the result to this type.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.HeaderExchangesAndReturnsModalItemVM;

public abstract class ItemHeaderExchangesReturnsModalBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView exchangeAndReturnsHeader;

  @Bindable
  protected HeaderExchangesAndReturnsModalItemVM mModel;

  protected ItemHeaderExchangesReturnsModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView exchangeAndReturnsHeader) {
    // _localFieldCount tells the base class how many observables the subclass tracks; the
    // ComposeView arrives already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeAndReturnsHeader = exchangeAndReturnsHeader;
  }

  @Nullable
  public HeaderExchangesAndReturnsModalItemVM getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HeaderExchangesAndReturnsModalItemVM model);

  @NonNull
  public static ItemHeaderExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemHeaderExchangesReturnsModalBinding)inflateInternal(inflater, R.layout.item_header_exchanges_returns_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (ItemHeaderExchangesReturnsModalBinding)inflateInternal(inflater, R.layout.item_header_exchanges_returns_modal, null, false, component);
  }

  @NonNull
  public static ItemHeaderExchangesReturnsModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderExchangesReturnsModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere from this layout.
    return (ItemHeaderExchangesReturnsModalBinding)bind(component, view, R.layout.item_header_exchanges_returns_modal);
  }
}
