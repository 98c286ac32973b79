/*
 * Exposes the catalog screen's layout views and its CatalogVM to Android data binding, with static
 * factories to inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * activity_catalog, the short forms filling in the default binding component. bind casts the
 * binding found for a view that already exists. ActivityCatalogBindingImpl implements setModel and
 * keeps the views in step with the model.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM;

public abstract class ActivityCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarActivityCatalog;

  @NonNull
  public final RelativeLayout relativeLayoutRootCatalog;

  @NonNull
  public final View toolbar;

  /**
   * Written by setModel in the subclass; read back by getModel and by the subclass when it applies
   * bindings.
   */
  @Bindable
  protected CatalogVM mModel;

  /**
   * _localFieldCount is how many observables the subclass can watch; the three views are already
   * located in the parsed layout.
   */
  protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarActivityCatalog, RelativeLayout relativeLayoutRootCatalog,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarActivityCatalog = progressBarActivityCatalog;
    this.relativeLayoutRootCatalog = relativeLayoutRootCatalog;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable CatalogVM model);

  @Nullable
  public CatalogVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, component);
  }

  /**
   * For a layout inflated elsewhere; the cast assumes the view came from activity_catalog.
   */
  public static ActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCatalogBinding)bind(component, view, R.layout.activity_catalog);
  }
}
