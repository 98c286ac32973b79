package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM;
import com.pelmebex.activities.inspiration.product.discover.presentation.SuggestionVM;

/**
 * Binding for fragment_search, exposing the container, the included navigation tree and four
 * bindable variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * An included layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final LayoutSearchNavigationTreeBinding layoutSearchNavigationTree;

  /**
   * These fields are written only through the abstract setters. The getters return the last value
   * set, which is null until then.
   */
  @Bindable
  protected DiscoverVM mModel;

  @Bindable
  protected SearchVM mSearchModel;

  @Bindable
  protected SuggestionVM mSuggestionModel;

  @Bindable
  protected CommsBannerVM mCommsBannerVM;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout,
      LayoutSearchNavigationTreeBinding layoutSearchNavigationTree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.layoutSearchNavigationTree = layoutSearchNavigationTree;
  }

  public abstract void setModel(@Nullable DiscoverVM model);

  @Nullable
  public DiscoverVM getModel() {
    return mModel;
  }

  public abstract void setSearchModel(@Nullable SearchVM searchModel);

  @Nullable
  public SearchVM getSearchModel() {
    return mSearchModel;
  }

  public abstract void setSuggestionModel(@Nullable SuggestionVM suggestionModel);

  @Nullable
  public SuggestionVM getSuggestionModel() {
    return mSuggestionModel;
  }

  public abstract void setCommsBannerVM(@Nullable CommsBannerVM commsBannerVM);

  @Nullable
  public CommsBannerVM getCommsBannerVM() {
    return mCommsBannerVM;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root viewgroup that the inflated binding layout will be attached to.
   * @param attachToRoot True if the inflated binding layout should be attached to the root.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent instance.
   * @return The inflated binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent layout params are applied, and the caller must attach the returned root view.
    return (FragmentSearchBinding)ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @param view The root view of the inflated binding layout.
   * @param component The DataBindingComponent instance.
   * @return The bound binding class.
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_search.
    return (FragmentSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search);
  }
}
