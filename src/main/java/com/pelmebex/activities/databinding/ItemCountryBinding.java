/*
 * Declares the views and the model holder for a country list item, plus the static entry points
 * that inflate or bind it. Each overload without a component forwards to the deprecated one using
 * DataBindingUtil's default component, which does the real work on item_country. A concrete
 * subclass supplies setModel.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.client.config.presentation.viewmodel.CountryItemVM;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOnlineEnabled;

  @NonNull
  public final MaterialTextView tvCountryName;

  @NonNull
  public final MaterialTextView tvLanguageName;

  @Bindable
  protected CountryItemVM mModel;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOnlineEnabled, MaterialTextView tvCountryName, MaterialTextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOnlineEnabled = ivOnlineEnabled;
    this.tvCountryName = tvCountryName;
    this.tvLanguageName = tvLanguageName;
  }

  public abstract void setModel(@Nullable CountryItemVM model);

  @Nullable
  public CountryItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_country into root, attaching only if attachToRoot is true, and returns the
    // binding mapped to that layout.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only for a view inflated from item_country.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
