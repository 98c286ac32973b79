/*
 * Abstract data-binding holder for R.layout.layout_comms_banner. It exposes the layout's
 * CommsBannerView and keeps the bound CommsBannerVM in mModel. The static inflate and bind
 * factories obtain the concrete binding through ViewDataBinding. setModel is left abstract for a
 * subclass, and getModel returns the stored mModel.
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
import com.pelmebex.activities.commsbanner.presentation.components.CommsBannerView;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;

public abstract class LayoutCommsBannerBinding extends ViewDataBinding {
  @NonNull
  public final CommsBannerView viewCommsBanner;

  /**
   * Null until a model is stored; getModel returns it as is.
   */
  @Bindable
  protected CommsBannerVM mModel;

  protected LayoutCommsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommsBannerView viewCommsBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCommsBanner = viewCommsBanner;
  }

  public abstract void setModel(@Nullable CommsBannerVM model);

  @Nullable
  public CommsBannerVM getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static LayoutCommsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommsBannerBinding>inflateInternal(inflater, R.layout.layout_comms_banner, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that takes an explicit component; it inflates with no parent and never
   * attaches.
   */
  @NonNull
  @Deprecated
  public static LayoutCommsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommsBannerBinding>inflateInternal(inflater, R.layout.layout_comms_banner, null, false, component);
  }

  @NonNull
  public static LayoutCommsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the layout id lets the library pick the binding class for it.
   */
  @NonNull
  @Deprecated
  public static LayoutCommsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommsBannerBinding)bind(component, view, R.layout.layout_comms_banner);
  }
}
