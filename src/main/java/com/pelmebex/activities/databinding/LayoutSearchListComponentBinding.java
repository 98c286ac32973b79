/*
 * Declares the view fields and the ListComponentViewModel slot of the search list component
 * layout, plus static factories that inflate or bind R.layout.layout_search_list_component. A
 * subclass constructor supplies the five views, which stay final, and implements setModel. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel;

public abstract class LayoutSearchListComponentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView listComponentMore;

  @NonNull
  public final ImageView listComponentMoreIcon;

  @NonNull
  public final MaterialTextView listComponentSubtitle;

  @NonNull
  public final MaterialTextView listComponentTitle;

  /**
   * Bindable model slot returned by getModel and written only through the subclass's setModel.
   */
  @Bindable
  protected ListComponentViewModel mModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the five views arrive
   * already looked up and cannot be replaced later.
   */
  protected LayoutSearchListComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, MaterialTextView listComponentMore,
      ImageView listComponentMoreIcon, MaterialTextView listComponentSubtitle,
      MaterialTextView listComponentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.listComponentMore = listComponentMore;
    this.listComponentMoreIcon = listComponentMoreIcon;
    this.listComponentSubtitle = listComponentSubtitle;
    this.listComponentTitle = listComponentTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable ListComponentViewModel model);

  @Nullable
  public ListComponentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutSearchListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set in DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_search_list_component, root, attachToRoot, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for this layout.
    return ViewDataBinding.<LayoutSearchListComponentBinding>inflateInternal(inflater, R.layout.layout_search_list_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_search_list_component, null, false, component)
   *   instead.
   */
  @NonNull
  @Deprecated
  public static LayoutSearchListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is returned detached.
    return ViewDataBinding.<LayoutSearchListComponentBinding>inflateInternal(inflater, R.layout.layout_search_list_component, null, false, component);
  }

  public static LayoutSearchListComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static LayoutSearchListComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // layout_search_list_component.
    return (LayoutSearchListComponentBinding)bind(component, view, R.layout.layout_search_list_component);
  }
}
