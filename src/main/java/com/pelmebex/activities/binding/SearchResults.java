/*
 * Binding base for the search-results layout: it holds the layout's RecyclerView and two bindable
 * variables, a SearchVM model and a DynamicDiscoveryViewState, which a subclass turns into view
 * updates. Callers get an instance from the static inflate or bind methods and then pass both
 * variables in through the abstract setters. The getters return only what a setter last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState;
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM;

public abstract class SearchResults extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the inflated layout and never reassigned.
   */
  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * Holds the last value given to setModel and is what getModel returns; it stays null until a
   * model is set.
   */
  @Bindable
  protected SearchVM mModel;

  @Bindable
  protected DynamicDiscoveryViewState mDiscoverState;

  protected SearchResults(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRecycler = resultRecycler;
  }

  public abstract void setModel(@Nullable SearchVM model);

  @Nullable
  public SearchVM getModel() {
    return mModel;
  }

  public abstract void setDiscoverState(@Nullable DynamicDiscoveryViewState discoverState);

  @Nullable
  public DynamicDiscoveryViewState getDiscoverState() {
    return mDiscoverState;
  }

  @NonNull
  public static SearchResults inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResults inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResults>inflateInternal(inflater, R.layout.layout_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResults inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResults inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<SearchResults>inflateInternal(inflater, R.layout.layout_search_results, null, false, component);
  }

  public static SearchResults bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResults bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_search_results.
    return (SearchResults)bind(component, view, R.layout.layout_search_results);
  }
}
