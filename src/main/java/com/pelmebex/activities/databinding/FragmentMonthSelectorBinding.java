/*
 * Gives typed access to the month selector layout: a RecyclerView, a handle view and a nullable
 * MonthSelectorVM held in mModel. The inflate overloads build the binding from
 * R.layout.fragment_month_selector through inflateInternal. The bind overloads wrap a view that
 * already has that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths end in the same
 * call. setModel is abstract; the implementing subclass writes mModel and schedules a rebind, and
 * getModel returns that value.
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
import com.pelmebex.activities.client.month.MonthSelectorVM;

public abstract class FragmentMonthSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listMonthSelector;

  @NonNull
  public final View viewHandleMonthSelector;

  @Bindable
  protected MonthSelectorVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The two views
   * arrive already cast from the subclass's bindings array and are stored unchanged.
   */
  protected FragmentMonthSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listMonthSelector, View viewHandleMonthSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMonthSelector = listMonthSelector;
    this.viewHandleMonthSelector = viewHandleMonthSelector;
  }

  public abstract void setModel(@Nullable MonthSelectorVM model);

  @Nullable
  public MonthSelectorVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. With attachToRoot false the
    // inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthSelectorBinding>inflateInternal(inflater, R.layout.fragment_month_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentMonthSelectorBinding>inflateInternal(inflater, R.layout.fragment_month_selector, null, false, component);
  }

  @NonNull
  public static FragmentMonthSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonthSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_month_selector, the layout id passed
    // to bind.
    return (FragmentMonthSelectorBinding)bind(component, view, R.layout.fragment_month_selector);
  }
}
