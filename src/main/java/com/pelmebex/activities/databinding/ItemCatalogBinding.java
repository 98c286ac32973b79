package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM;

/**
 * Base binding for item_catalog. It exposes the image view and progress bar and holds the nullable
 * ModelCatalogVM.
 */
public abstract class ItemCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemCatalogImageview;

  @NonNull
  public final ProgressBar itemCatalogProgressBar;

  @Bindable
  protected ModelCatalogVM mModel;

  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCatalogImageview, ProgressBar itemCatalogProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCatalogImageview = itemCatalogImageview;
    this.itemCatalogProgressBar = itemCatalogProgressBar;
  }

  /**
   * Implementations store the model and schedule a rebind of the item.
   */
  public abstract void setModel(@Nullable ModelCatalogVM model);

  @Nullable
  public ModelCatalogVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the returned root is detached. Layout params
    // are not resolved against a container.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated item_catalog layout.
   */
  public static ItemCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid link time errors on project that do not use
   * data binding. Use DataBindingUtil class to access this method without
   * specifying Object type.
   */
  @Deprecated
  public static ItemCatalogBinding bind(@NonNull View view, Object component) {
    // The cast relies on item_catalog resolving to this binding type.
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
