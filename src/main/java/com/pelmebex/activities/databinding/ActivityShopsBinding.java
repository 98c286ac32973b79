/*
 * Declares typed, non-null references to the views of the shops screen layout, along with static
 * factories that inflate or attach that layout through the data binding library. Each overload
 * without a component forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload then calls ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_shops.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;

public abstract class ActivityShopsBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText shopEdittextSearch;

  @NonNull
  public final ImageView shopsButtonDelete;

  @NonNull
  public final MaterialTextView shopsEmpty;

  @NonNull
  public final ExpandableListView shopsListView;

  @NonNull
  public final TextView shopsTvShopsClosed;

  @NonNull
  public final View toolbar;

  /**
   * Subclasses pass the views already located in the inflated tree; _localFieldCount is how many
   * observables the subclass watches.
   */
  protected ActivityShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, EditText shopEdittextSearch, ImageView shopsButtonDelete,
      MaterialTextView shopsEmpty, ExpandableListView shopsListView, TextView shopsTvShopsClosed,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.shopEdittextSearch = shopEdittextSearch;
    this.shopsButtonDelete = shopsButtonDelete;
    this.shopsEmpty = shopsEmpty;
    this.shopsListView = shopsListView;
    this.shopsTvShopsClosed = shopsTvShopsClosed;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopsBinding>inflateInternal(inflater, R.layout.activity_shops, null, false, component);
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<ActivityShopsBinding>inflateInternal(inflater, R.layout.activity_shops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for R.layout.activity_shops and builds
    // it over the existing view, so view must come from that layout.
    return (ActivityShopsBinding)bind(component, view, R.layout.activity_shops);
  }
}
