/*
 * Abstract data-binding holder for the R.layout.item_technology row. It exposes the row's icon,
 * name and description views and keeps the bound TechnologyItemVM in mModel. Static inflate and
 * bind factories build the concrete binding through ViewDataBinding. The subclass's setModel
 * stores the model and requests a rebind.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.technologies.presentation.viewmodel.TechnologyItemVM;

public abstract class ItemTechnologyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTechnologyIcon;

  @NonNull
  public final MaterialTextView tvTechnologyDesc;

  @NonNull
  public final MaterialTextView tvTechnologyName;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected TechnologyItemVM mModel;

  protected ItemTechnologyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTechnologyIcon, MaterialTextView tvTechnologyDesc,
      MaterialTextView tvTechnologyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTechnologyIcon = ivTechnologyIcon;
    this.tvTechnologyDesc = tvTechnologyDesc;
    this.tvTechnologyName = tvTechnologyName;
  }

  public abstract void setModel(@Nullable TechnologyItemVM model);

  @Nullable
  public TechnologyItemVM getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToParent is false, the parent is used only for
   * layout params.
   */
  @NonNull
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate route ends in inflateInternal with this row's layout id, which selects the
   * binding class to create.
   */
  @NonNull
  @Deprecated
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnologyBinding>inflateInternal(inflater, R.layout.item_technology, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnologyBinding>inflateInternal(inflater, R.layout.item_technology, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemTechnologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnologyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnologyBinding)bind(component, view, R.layout.item_technology);
  }
}
