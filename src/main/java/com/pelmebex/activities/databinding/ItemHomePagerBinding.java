/*
 * Declares the binding type for the item_home_pager layout, exposing its recyclerKids list and
 * holding the PagerVM that a concrete subclass binds through setModel. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to those that take one, which inflate or
 * match the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl.PagerVM;

public abstract class ItemHomePagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerKids;

  /**
   * recyclerKids is supplied already looked up from the layout; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemHomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerKids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerKids = recyclerKids;
  }

  public abstract void setModel(@Nullable PagerVM model);

  @Nullable
  public PagerVM getModel() {
    return mModel;
  }

  @Bindable
  protected PagerVM mModel;

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view group.
    return ViewDataBinding.<ItemHomePagerBinding>inflateInternal(inflater, R.layout.item_home_pager, null, false, component);
  }

  @NonNull
  public static ItemHomePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout.
    return (ItemHomePagerBinding)bind(component, view, R.layout.item_home_pager);
  }
}
