/*
 * Gives typed access to the brand navigation screen's title, subtitle and item list, together with
 * the BrandNavigationVM they present. Instances come from the inflate or bind factories, which
 * pass R.layout.fragment_brand_navigation to the data binding library. The model is supplied
 * afterwards through setModel and read back with getModel.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM;

public abstract class FragmentBrandNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewBrandNavigationItems;

  @NonNull
  public final MaterialTextView textviewBrandNavigationSubtitle;

  @NonNull
  public final MaterialTextView textviewBrandNavigationTitle;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected BrandNavigationVM mModel;

  /**
   * _localFieldCount is the number of observable fields that the concrete subclass watches.
   */
  protected FragmentBrandNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewBrandNavigationItems,
      MaterialTextView textviewBrandNavigationSubtitle,
      MaterialTextView textviewBrandNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewBrandNavigationItems = recyclerviewBrandNavigationItems;
    this.textviewBrandNavigationSubtitle = textviewBrandNavigationSubtitle;
    this.textviewBrandNavigationTitle = textviewBrandNavigationTitle;
  }

  /**
   * The concrete subclass implements this and decides how the views react to the model.
   */
  public abstract void setModel(@Nullable BrandNavigationVM model);

  @Nullable
  public BrandNavigationVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandNavigationBinding>inflateInternal(inflater, R.layout.fragment_brand_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandNavigationBinding>inflateInternal(inflater, R.layout.fragment_brand_navigation, null, false, component);
  }

  @NonNull
  public static FragmentBrandNavigationBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_brand_navigation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrandNavigationBinding)bind(component, view, R.layout.fragment_brand_navigation);
  }
}
