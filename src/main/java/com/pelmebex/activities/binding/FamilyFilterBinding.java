/*
 * Declares the data-binding type for the group_quick_filters layout, with a FilterButtonsVM as its
 * bindable model. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, which yields the concrete binding registered for the layout. Overloads
 * without a component argument pass DataBindingUtil's default component. Subclasses provide
 * setModel, and getModel returns whatever that last stored.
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
import com.pelmebex.activities.presentation.binding.vm.FilterButtonsVM;

public abstract class FamilyFilterBinding extends ViewDataBinding {
  @Bindable
  protected FilterButtonsVM mModel;

  protected FamilyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FilterButtonsVM model);

  @Nullable
  public FilterButtonsVM getModel() {
    return mModel;
  }

  @NonNull
  public static FamilyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is built; root and attachToRoot follow
    // LayoutInflater rules for parent layout parameters and attachment.
    return ViewDataBinding.<FamilyFilterBinding>inflateInternal(inflater, R.layout.group_quick_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and layout
    // parameters from a parent are not applied.
    return ViewDataBinding.<FamilyFilterBinding>inflateInternal(inflater, R.layout.group_quick_filters, null, false, component);
  }

  @NonNull
  public static FamilyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build for this view, so the view
    // should come from group_quick_filters for the cast to hold.
    return (FamilyFilterBinding)bind(component, view, R.layout.group_quick_filters);
  }
}
