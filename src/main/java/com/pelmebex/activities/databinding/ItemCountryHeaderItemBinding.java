/*
 * Declares the single header text view and the model holder for a country header item, plus the
 * static entry points that inflate or bind it. Each overload without a component forwards to the
 * deprecated one using DataBindingUtil's default component, which works on
 * item_country_header_item. A concrete subclass supplies setModel.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.config.presentation.viewmodel.CountryHeaderItemVM;

public abstract class ItemCountryHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvHeaderText;

  @Bindable
  protected CountryHeaderItemVM mModel;

  protected ItemCountryHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderText = tvHeaderText;
  }

  public abstract void setModel(@Nullable CountryHeaderItemVM model);

  @Nullable
  public CountryHeaderItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCountryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_country_header_item into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemCountryHeaderItemBinding>inflateInternal(inflater, R.layout.item_country_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller adds the view itself.
    return ViewDataBinding.<ItemCountryHeaderItemBinding>inflateInternal(inflater, R.layout.item_country_header_item, null, false, component);
  }

  public static ItemCountryHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for a view inflated from
    // item_country_header_item.
    return (ItemCountryHeaderItemBinding)bind(component, view, R.layout.item_country_header_item);
  }
}
