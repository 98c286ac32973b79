/*
 * Binding base for the search-suggestions layout: it holds the layout's RecyclerView and two
 * bindable variables, a SuggestionVM model and a DynamicDiscoveryViewState, which a subclass
 * applies to the view. Instances come from the static inflate or bind methods, and then both
 * variables are passed in through the abstract setters. The getters return only the value a setter
 * last stored.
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
import com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM;

public abstract class SearchSuggestions extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the inflated layout and never reassigned.
   */
  @NonNull
  public final RecyclerView suggestRecycler;

  /**
   * Holds the last value given to setModel and is read back by getModel; it is null until a model
   * is set.
   */
  @Bindable
  protected SuggestionVM mModel;

  /**
   * Holds the last state given to setDiscoverState; it is null until one is set.
   */
  @Bindable
  protected DynamicDiscoveryViewState mDiscoverState;

  protected SearchSuggestions(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView suggestRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestRecycler = suggestRecycler;
  }

  public abstract void setModel(@Nullable SuggestionVM model);

  @Nullable
  public SuggestionVM getModel() {
    return mModel;
  }

  public abstract void setDiscoverState(@Nullable DynamicDiscoveryViewState discoverState);

  @Nullable
  public DynamicDiscoveryViewState getDiscoverState() {
    return mDiscoverState;
  }

  @NonNull
  public static SearchSuggestions inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestions inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchSuggestions>inflateInternal(inflater, R.layout.layout_search_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestions inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestions inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<SearchSuggestions>inflateInternal(inflater, R.layout.layout_search_suggestions, null, false, component);
  }

  public static SearchSuggestions bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestions bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_search_suggestions.
    return (SearchSuggestions)bind(component, view, R.layout.layout_search_suggestions);
  }
}
