/*
 * Binding base for the fragment_visualsearch layout: it holds the layout's RecyclerView and one
 * bindable VisualSearchVM model that a subclass applies to the view. Callers get an instance from
 * a static inflate or bind method and then pass the model in through the abstract setModel.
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
import com.pelmebex.activities.visualsearch.presentation.viewmodel.VisualSearchVM;

public abstract class VisualSearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view in the inflated layout and never reassigned.
   */
  @NonNull
  public final RecyclerView recyclerviewVisualsearch;

  /**
   * Holds the last value given to setModel and is returned by getModel; it is null until set.
   */
  @Bindable
  protected VisualSearchVM mModel;

  protected VisualSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewVisualsearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewVisualsearch = recyclerviewVisualsearch;
  }

  public abstract void setModel(@Nullable VisualSearchVM model);

  @Nullable
  public VisualSearchVM getModel() {
    return mModel;
  }

  @NonNull
  public static VisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisualSearchBinding>inflateInternal(inflater, R.layout.fragment_visualsearch, root, attachToRoot, component);
  }

  @NonNull
  public static VisualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<VisualSearchBinding>inflateInternal(inflater, R.layout.fragment_visualsearch, null, false, component);
  }

  public static VisualSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisualSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // fragment_visualsearch.
    return (VisualSearchBinding)bind(component, view, R.layout.fragment_visualsearch);
  }
}
