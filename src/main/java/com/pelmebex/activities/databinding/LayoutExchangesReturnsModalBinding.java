/*
 * Declares the views and model slot of the layout_exchanges_returns_modal binding and the static
 * ways to obtain one. The no-component inflate and bind overloads hand DataBindingUtil's default
 * component to the deprecated overloads, which go through ViewDataBinding with the layout id; the
 * concrete subclass found there supplies setModel and the binding logic.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM;

public abstract class LayoutExchangesReturnsModalBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout layoutReturnsAndExchanges;

  @NonNull
  public final ConstraintLayout returnsAndExchangesContent;

  @NonNull
  public final RecyclerView rvItemsExchangesReturnsModal;

  @NonNull
  public final View viewExchangesReturnsHandle;

  /**
   * Written by the subclass's setModel, which also fires property change 13 for it.
   */
  @Bindable
  protected ExchangesAndReturnsVM mModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; the four views are
   * already resolved from the layout when this constructor runs.
   */
  protected LayoutExchangesReturnsModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout layoutReturnsAndExchanges,
      ConstraintLayout returnsAndExchangesContent, RecyclerView rvItemsExchangesReturnsModal,
      View viewExchangesReturnsHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutReturnsAndExchanges = layoutReturnsAndExchanges;
    this.returnsAndExchangesContent = returnsAndExchangesContent;
    this.rvItemsExchangesReturnsModal = rvItemsExchangesReturnsModal;
    this.viewExchangesReturnsHandle = viewExchangesReturnsHandle;
  }

  public abstract void setModel(@Nullable ExchangesAndReturnsVM Model);

  @Nullable
  public ExchangesAndReturnsVM getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new views are attached to root is decided by attachToRoot; root may be null.
    return ViewDataBinding.<LayoutExchangesReturnsModalBinding>inflateInternal(inflater, R.layout.layout_exchanges_returns_modal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExchangesReturnsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<LayoutExchangesReturnsModalBinding>inflateInternal(inflater, R.layout.layout_exchanges_returns_modal, null, false, component);
  }

  public static LayoutExchangesReturnsModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExchangesReturnsModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that are already inflated from layout_exchanges_returns_modal, checked against
    // that layout id.
    return (LayoutExchangesReturnsModalBinding)bind(component, view, R.layout.layout_exchanges_returns_modal);
  }
}
