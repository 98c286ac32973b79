/*
 * Declares the view handles and four model slots for the legacy search layout: a ComposeView for
 * the no-results screen and a RecyclerView for results. Static factories inflate
 * R.layout.layout_search_legacy or bind an already inflated view of it. Each of the four models,
 * DiscoverVM, SearchVM, LoadingVM and DiscoverExtrasVM, has an abstract setter for subclasses and
 * a getter that returns the last stored value, which is null until set. The factories without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM;
import com.pelmebex.activities.presentation.vm.LoadingVM;

public abstract class LayoutSearchLegacyBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView noResultsScreen;

  @NonNull
  public final RecyclerView resultRecycler;

  @Bindable
  protected DiscoverVM mModel;

  @Bindable
  protected SearchVM mSearchModel;

  @Bindable
  protected LoadingVM mLoadingModel;

  @Bindable
  protected DiscoverExtrasVM mDiscoverExtrasModel;

  protected LayoutSearchLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView noResultsScreen, RecyclerView resultRecycler) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsScreen = noResultsScreen;
    this.resultRecycler = resultRecycler;
  }

  public abstract void setModel(@Nullable DiscoverVM model);

  public abstract void setSearchModel(@Nullable SearchVM searchModel);

  public abstract void setLoadingModel(@Nullable LoadingVM loadingModel);

  public abstract void setDiscoverExtrasModel(@Nullable DiscoverExtrasVM discoverExtrasModel);

  @Nullable
  public DiscoverVM getModel() {
    // Reads the field directly, so it reflects the last setModel call, or null before any.
    return mModel;
  }

  @Nullable
  public SearchVM getSearchModel() {
    return mSearchModel;
  }

  @Nullable
  public LoadingVM getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public DiscoverExtrasVM getDiscoverExtrasModel() {
    return mDiscoverExtrasModel;
  }

  @NonNull
  public static LayoutSearchLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutSearchLegacyBinding>inflateInternal(inflater, R.layout.layout_search_legacy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<LayoutSearchLegacyBinding>inflateInternal(inflater, R.layout.layout_search_legacy, null, false, component);
  }

  public static LayoutSearchLegacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_search_legacy hierarchy; the library's result is
    // cast to this type.
    return (LayoutSearchLegacyBinding)bind(component, view, R.layout.layout_search_legacy);
  }
}
