/*
 * Exposes the discover toolbar extra layout as a typed data-binding object: three header text
 * views and a DiscoverExtrasVM model slot. Callers get an instance from the inflate overloads,
 * which build R.layout.discover_toolbar_extra, or from bind on a view that is already inflated. A
 * concrete subclass implements setModel and keeps the views in step with the model. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM;

public abstract class DiscoverToolbarExtraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerFilterSelect;

  @NonNull
  public final MaterialTextView headerShopSelect;

  @NonNull
  public final MaterialTextView headerSortSelect;

  /**
   * Null until setModel assigns it; getModel returns the stored reference unchanged.
   */
  @Bindable
  protected DiscoverExtrasVM mModel;

  protected DiscoverToolbarExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerFilterSelect, MaterialTextView headerShopSelect,
      MaterialTextView headerSortSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFilterSelect = headerFilterSelect;
    this.headerShopSelect = headerShopSelect;
    this.headerSortSelect = headerSortSelect;
  }

  public abstract void setModel(@Nullable DiscoverExtrasVM model);

  @Nullable
  public DiscoverExtrasVM getModel() {
    return mModel;
  }

  @NonNull
  public static DiscoverToolbarExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverToolbarExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; with attachToRoot false the returned
    // root is not yet inside root's hierarchy.
    return ViewDataBinding.<DiscoverToolbarExtraBinding>inflateInternal(inflater, R.layout.discover_toolbar_extra, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverToolbarExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverToolbarExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<DiscoverToolbarExtraBinding>inflateInternal(inflater, R.layout.discover_toolbar_extra, null, false, component);
  }

  public static DiscoverToolbarExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverToolbarExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a discover_toolbar_extra layout for this cast to match.
    return (DiscoverToolbarExtraBinding)bind(component, view, R.layout.discover_toolbar_extra);
  }
}
