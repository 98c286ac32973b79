/*
 * Wraps the views of the fragment_store_favourites layout for data binding. The constructor
 * receives each view from a concrete subclass and keeps it in a final non-null field. The
 * StoreFavouritesVM sits in the bindable mModel field, which the subclass's setModel writes. The
 * static inflate and bind methods create instances through ViewDataBinding. Each overload without
 * a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(), so every creation path ends in inflateInternal or bind
 * against the same layout resource.
 */
package com.pelmebex.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM;

public abstract class FragmentStoreFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutStoreFavourites;

  @NonNull
  public final ConstraintLayout layoutStoreFavouritesContent;

  @NonNull
  public final RecyclerView recyclerviewStoreFavouritesList;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesAddress1;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesAddress2;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesBody;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesBrand;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesHeader;

  @NonNull
  public final MaterialTextView textviewStoreFavouritesTelephone;

  @NonNull
  public final View viewStoreFavouritesDivider1;

  @NonNull
  public final View viewStoreFavouritesDivider2;

  /**
   * Written by setModel in the subclass and stays null until a model is set; getModel returns it
   * unchanged.
   */
  @Bindable
  protected StoreFavouritesVM mModel;

  /**
   * The views arrive already resolved from the layout, in the order of the fields.
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentStoreFavouritesBindingImpl passes 7.
   */
  protected FragmentStoreFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutStoreFavourites, ConstraintLayout layoutStoreFavouritesContent,
      RecyclerView recyclerviewStoreFavouritesList, MaterialTextView textviewStoreFavouritesAddress1,
      MaterialTextView textviewStoreFavouritesAddress2, MaterialTextView textviewStoreFavouritesBody,
      MaterialTextView textviewStoreFavouritesBrand, MaterialTextView textviewStoreFavouritesHeader,
      MaterialTextView textviewStoreFavouritesTelephone, View viewStoreFavouritesDivider1,
      View viewStoreFavouritesDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStoreFavourites = layoutStoreFavourites;
    this.layoutStoreFavouritesContent = layoutStoreFavouritesContent;
    this.recyclerviewStoreFavouritesList = recyclerviewStoreFavouritesList;
    this.textviewStoreFavouritesAddress1 = textviewStoreFavouritesAddress1;
    this.textviewStoreFavouritesAddress2 = textviewStoreFavouritesAddress2;
    this.textviewStoreFavouritesBody = textviewStoreFavouritesBody;
    this.textviewStoreFavouritesBrand = textviewStoreFavouritesBrand;
    this.textviewStoreFavouritesHeader = textviewStoreFavouritesHeader;
    this.textviewStoreFavouritesTelephone = textviewStoreFavouritesTelephone;
    this.viewStoreFavouritesDivider1 = viewStoreFavouritesDivider1;
    this.viewStoreFavouritesDivider2 = viewStoreFavouritesDivider2;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; a null model is
   * accepted.
   */
  public abstract void setModel(@Nullable StoreFavouritesVM model);

  @Nullable
  public StoreFavouritesVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentStoreFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which FragmentStoreFavouritesBindingImpl requires to be
    // non-null because it binds text and list items through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentStoreFavouritesBinding>inflateInternal(inflater, R.layout.fragment_store_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentStoreFavouritesBinding>inflateInternal(inflater, R.layout.fragment_store_favourites, null, false, component);
  }

  @NonNull
  public static FragmentStoreFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_store_favourites layout; the cast assumes
    // the binding found for that layout has this type.
    return (FragmentStoreFavouritesBinding)bind(component, view, R.layout.fragment_store_favourites);
  }
}
