/*
 * Declares the data-binding class for the view_simplified_bag layout. It exposes the progress bar,
 * the bag content ConstraintLayout and the RecyclerView as fields, and holds two bindable
 * variables, a BagVM model and a list of bag entry elements. The setters are abstract so a
 * concrete subclass can store each value and schedule a rebind, while the getters return the
 * stored fields, which are null until set. Every inflate and bind overload ends in a
 * ViewDataBinding helper with this layout's id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.activities.R;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagElement;
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM;

import java.util.ArrayList;

public abstract class ViewSimplifiedBagBinding extends ViewDataBinding {
  /**
   * These three views are passed in already resolved through the constructor, so they are final
   * and usable right after construction.
   */
  @NonNull
  public final ProgressBar bagItemsProgressBar;

  @NonNull
  public final ConstraintLayout layoutBagContent;

  @NonNull
  public final RecyclerView rvBagItems;

  @Bindable
  protected BagVM mModel;

  /**
   * Typed as ArrayList rather than List, so setItems only accepts that concrete list class.
   */
  @Bindable
  protected ArrayList<BagElement.BagEntryElement> mItems;

  protected ViewSimplifiedBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bagItemsProgressBar, ConstraintLayout layoutBagContent,
      RecyclerView rvBagItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagItemsProgressBar = bagItemsProgressBar;
    this.layoutBagContent = layoutBagContent;
    this.rvBagItems = rvBagItems;
  }

  /**
   * Left abstract so the subclass can pair storing the model with marking it for rebinding.
   */
  public abstract void setModel(@Nullable BagVM Model);

  @Nullable
  public BagVM getModel() {
    return mModel;
  }

  public abstract void setItems(@Nullable ArrayList<BagElement.BagEntryElement> Items);

  @Nullable
  public ArrayList<BagElement.BagEntryElement> getItems() {
    return mItems;
  }

  @NonNull
  public static ViewSimplifiedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimplifiedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through with this layout's id, so the parent decides layout
    // parameters and, if attaching, receives the root.
    return ViewDataBinding.<ViewSimplifiedBagBinding>inflateInternal(inflater, R.layout.view_simplified_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplifiedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimplifiedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a parent and must be
    // added to a view tree by the caller.
    return ViewDataBinding.<ViewSimplifiedBagBinding>inflateInternal(inflater, R.layout.view_simplified_bag, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component; the deprecated
   * overload below takes an explicit one.
   */
  public static ViewSimplifiedBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimplifiedBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_simplified_bag inflation, since the binding is
    // resolved against that layout id before the cast.
    return (ViewSimplifiedBagBinding)bind(component, view, R.layout.view_simplified_bag);
  }
}
